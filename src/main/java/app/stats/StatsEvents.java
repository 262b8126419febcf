/*
 * Holds a batch of StatsEvent records tagged with a uuid and an optional operator, and moves the
 * batch to and from a Protocol stream. read() consumes fields by id until it sees a zero type,
 * skips anything it does not recognise, and then calls validate(). write() calls validate() first
 * and then emits each non-null field with its descriptor. compareTo and equals both check the
 * fields in id order and treat a null field as absent.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class StatsEvents implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a type code with a field id, and these codes match the types read()
     * checks before decoding each id.
     */
    public static final FieldDescriptor UUID_FIELD_DESC = new FieldDescriptor((byte)11, (short)1);
    public static final FieldDescriptor OPERATOR_FIELD_DESC = new FieldDescriptor((byte)11, (short)2);
    public static final FieldDescriptor EVENTS_FIELD_DESC = new FieldDescriptor((byte)15, (short)3);
    public String uuid;
    public String operator;
    public List<StatsEvent> events;

    /**
     * Only uuid and events are required, so operator may stay null.
     */
    public void validate() throws ValidationException {
        // check for required fields
        if (this.uuid == null) {
            throw new ValidationException("Required field 'uuid' was not present! Struct: " + this.toString());
        }
        if (this.events == null) {
            throw new ValidationException("Required field 'events' was not present! Struct: " + this.toString());
        }
    }

    public boolean isSetOperator() {
        return this.operator != null;
    }

    @Override
    public void read(Protocol _iprot) throws DataException {
        // Each pass reads one field, and the loop ends when readFieldBegin reports type 0.
        while (true) {
            FieldDescriptor _field = _iprot.readFieldBegin();
            if (_field.type == 0) break;

            // An unknown id, or a known id with an unexpected type, is skipped via
            // PowerStats.skipField so the next field starts at the right place. A repeated string
            // id overwrites the earlier value.
            switch (_field.id) {
                case 1:
                    if (_field.type == 11) {
                        this.uuid = _iprot.readString();
                    } else {
                        PowerStats.skipField(_iprot, _field.type);
                    }
                    break;
                case 2:
                    if (_field.type == 11) {
                        this.operator = _iprot.readString();
                    } else {
                        PowerStats.skipField(_iprot, _field.type);
                    }
                    break;
                case 3:
                    if (_field.type == 15) {
                        ListHeader _list = _iprot.readListBegin();
                        // A negative count is rejected before any allocation. A count of 0 yields
                        // an empty list, which still passes validate().
                        if (_list.size < 0) {
                            throw new ValidationException("Negative list size for field 'events': " + _list.size);
                        }
                        // A new list replaces any earlier one, so a repeated field 3 keeps only
                        // its last occurrence.
                        this.events = new ArrayList<StatsEvent>();
                        for (int i=0; i<_list.size; i++) {
                            StatsEvent _key = new StatsEvent();
                            _key.read(_iprot);
                            this.events.add(_key);
                        }
                    } else {
                        PowerStats.skipField(_iprot, _field.type);
                    }
                    break;
                default:
                    PowerStats.skipField(_iprot, _field.type);
                    break;
                }
            }
        // This runs after all fields are read, so a stream lacking uuid or events throws even
        // though its bytes were consumed.
        this.validate();
    }

    @Override
    public void write(Protocol _oprot) throws ValidationException {
        // Validating first means nothing is written for an object missing uuid or events.
        this.validate();

        if (this.uuid != null) {
            _oprot.writeFieldBegin(UUID_FIELD_DESC);
            _oprot.writeString(this.uuid);
        }
        if (this.operator != null) {
            if (this.isSetOperator()) {
                _oprot.writeFieldBegin(OPERATOR_FIELD_DESC);
                _oprot.writeString(this.operator);
            }
        }
        if (this.events != null) {
            _oprot.writeFieldBegin(EVENTS_FIELD_DESC);
            int size = this.events.size();
            // list header: element type (struct), then element count
            _oprot.writeByte((byte)12);
            _oprot.writeI32(size);
            for (StatsEvent _iter7 : this.events) {
                _iter7.write(_oprot);
            }
        }
        // A zero byte ends the field sequence, matching the zero type read() stops on.
        _oprot.writeByte((byte)0);
    }

    /**
     * Orders by uuid, then operator, then events. For each field, an absent value sorts before a
     * present one (false < true), and values are compared only when both are present. For example,
     * a null this.uuid against "a" returns a negative result without looking at later fields.
     */
    @Override
    public int compareTo(Object other) {
        StatsEvents _ret = (StatsEvents)other;
        if (!this.getClass().equals(_ret.getClass())) {
            return this.getClass().getName().compareTo(StatsEvents.class.getName());
        }

        int _test = (Boolean.valueOf(this.uuid != null)).compareTo(Boolean.valueOf(_ret.uuid != null));
        if (_test != 0) {
            return _test;
        }
        if (this.uuid != null) {
            _test = (this.uuid.compareTo(_ret.uuid));
            if (_test != 0) {
                return _test;
            }
        }
        _test = (Boolean.valueOf(this.isSetOperator())).compareTo(Boolean.valueOf(_ret.isSetOperator()));
        if (_test != 0) {
            return _test;
        }
        if (this.isSetOperator()) {
            _test = (this.operator.compareTo(_ret.operator));
            if (_test != 0) {
                return _test;
            }
        }
        _test = (Boolean.valueOf(this.events != null)).compareTo(Boolean.valueOf(_ret.events != null));
        if (_test != 0) {
            return _test;
        }
        if (this.events != null) {
            // List order is delegated to CompareUtil.compareLists.
            _test = (CompareUtil.compareLists(this.events, _ret.events));
            if (_test != 0) {
                return _test;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other instanceof StatsEvents) {
            StatsEvents _ret = (StatsEvents) other;
            {
                boolean _val1 = (this.uuid != null);
                boolean _val2 = (_ret.uuid != null);
                if (_val1 || _val2) {
                    if (!(_val1 && _val2 && this.uuid.equals(_ret.uuid))) {
                        return false;
                    }
                }
            }
            {
                boolean _val1 = this.isSetOperator();
                boolean _val2 = _ret.isSetOperator();
                if (_val1 || _val2) {
                    if (!(_val1 && _val2 && this.operator.equals(_ret.operator))) {
                        return false;
                    }
                }
            }
            {
                boolean _val1 = (this.events != null);
                boolean _val2 = (_ret.events != null);
                if (_val1 || _val2) {
                    if (!(_val1 && _val2 && this.events.equals(_ret.events))) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same value, so equal objects always share a hash code.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StatsEvents(");
        sb.append("uuid:");
        if (this.uuid == null) {
            sb.append("null");
        } else {
            sb.append(this.uuid);
        }
        if (this.isSetOperator()) {
            sb.append(", ");
            sb.append("operator:");
            if (this.operator == null) {
                sb.append("null");
            } else {
                sb.append(this.operator);
            }
        }
        sb.append(", ");
        sb.append("events:");
        if (this.events == null) {
            sb.append("null");
        } else {
            sb.append(this.events);
        }

        sb.append(")");
        return sb.toString();
    }
}
