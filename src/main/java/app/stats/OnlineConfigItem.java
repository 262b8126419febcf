/*
 * Holds one configuration entry (a key, a type, a clear flag and up to four typed values) and
 * moves it to and from a Protocol as a stream of id-tagged fields. read takes descriptors until
 * one has wire type 0. It stores each field whose id and type match the static descriptors and
 * records it in setFields. write emits only the fields marked there, in id order, then a zero
 * byte. compareTo, equals and toString look at a field only when it is present, and stringValue
 * counts as present whenever it is non-null.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class OnlineConfigItem implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type byte with a field id; read accepts a field only when both
     * match, and write sends the same descriptor ahead of the value. CLEAR_FIELD and
     * BOOL_VALUE_FIELD share one type, as do KEY_FIELD, TYPE_FIELD and INT_VALUE_FIELD, so only
     * the id tells them apart.
     */
    public static final FieldDescriptor KEY_FIELD = new FieldDescriptor((byte) 8, (short) 1);
    public static final FieldDescriptor TYPE_FIELD = new FieldDescriptor((byte) 8, (short) 2);
    public static final FieldDescriptor CLEAR_FIELD = new FieldDescriptor((byte) 2, (short) 3);
    public static final FieldDescriptor INT_VALUE_FIELD = new FieldDescriptor((byte) 8, (short) 4);
    public static final FieldDescriptor LONG_VALUE_FIELD = new FieldDescriptor((byte) 10, (short) 5);
    public static final FieldDescriptor STRING_VALUE_FIELD = new FieldDescriptor((byte) 11, (short) 6);
    public static final FieldDescriptor BOOL_VALUE_FIELD = new FieldDescriptor((byte) 2, (short) 7);
    /**
     * Assigning one of these public fields directly does not mark it present; unless the matching
     * setFields bit is also set (or, for stringValue, the value is non-null), write, equals,
     * compareTo and toString all treat it as absent.
     */
    public int key;
    public int type;
    public boolean clear;
    public long longValue;
    public int intValue;
    public String stringValue;
    public boolean boolValue;
    // Marks which primitive fields have been assigned; stringValue uses null instead.
    public final BitSet setFields = new BitSet(6);

    /**
     * Bits follow storage slots, not field ids: 0 key, 1 type, 2 clear, 3 intValue, 4 longValue, 5
     * boolValue, so longValue (id 5) uses bit 4 and boolValue (id 7) uses bit 5.
     */
    public final boolean isKeySet() {
        return setFields.get(0);
    }

    public final boolean isTypeSet() {
        return setFields.get(1);
    }

    public final boolean isClearSet() {
        return setFields.get(2);
    }

    public final boolean isIntValueSet() {
        return setFields.get(3);
    }

    /**
     * Presence here is only non-null, so assigning null to stringValue unsets it and no bit is
     * involved.
     */
    public final boolean isStringValueSet() {
        return stringValue != null;
    }

    public final boolean isLongValueSet() {
        return setFields.get(4);
    }

    public final boolean isBoolValueSet() {
        return setFields.get(5);
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        // Fields may arrive in any order and each overwrites the member it targets; read never
        // clears setFields or members, so a field absent from the stream keeps whatever value and
        // presence the object already had.
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            // A descriptor with type 0 ends the struct, and it is the loop's only normal exit.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1:
                    // A known id with an unexpected wire type goes to PowerStats.skipField instead
                    // of being read, leaving key and its bit unchanged; every case below follows
                    // the same pattern.
                    if (field.type == KEY_FIELD.type) {
                        key = protocol.readI32();
                        setFields.set(0, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 2:
                    if (field.type == TYPE_FIELD.type) {
                        type = protocol.readI32();
                        setFields.set(1, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 3:
                    if (field.type == CLEAR_FIELD.type) {
                        clear = protocol.readBool();
                        setFields.set(2, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 4:
                    if (field.type == INT_VALUE_FIELD.type) {
                        intValue = protocol.readI32();
                        setFields.set(3, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 5:
                    if (field.type == LONG_VALUE_FIELD.type) {
                        longValue = protocol.readI64();
                        setFields.set(4, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 6:
                    if (field.type == STRING_VALUE_FIELD.type) {
                        // No bit is set here; presence of stringValue comes only from the stored
                        // value being non-null.
                        stringValue = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                case 7:
                    if (field.type == BOOL_VALUE_FIELD.type) {
                        boolValue = protocol.readBool();
                        setFields.set(5, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, field.type);
                        break;
                    }
                // Ids outside 1 to 7 are stored in no member and are passed to
                // PowerStats.skipField with their wire type.
                default:
                    PowerStats.skipField(protocol, field.type);
                    break;
            }

        }
    }

    @Override
    public final void write(Protocol protocol) {
        // Each present field goes out as its descriptor followed by its value, in ascending id
        // order; an item with nothing set writes only the closing zero byte.
        if (isKeySet()) {
            protocol.writeFieldBegin(KEY_FIELD);
            protocol.writeI32(key);
        }
        if (isTypeSet()) {
            protocol.writeFieldBegin(TYPE_FIELD);
            protocol.writeI32(type);
        }
        if (isClearSet()) {
            protocol.writeFieldBegin(CLEAR_FIELD);
            // Booleans are written as one byte, 1 for true and 0 for false.
            protocol.writeByte(clear ? (byte) 1 : (byte) 0);
        }
        if (isIntValueSet()) {
            protocol.writeFieldBegin(INT_VALUE_FIELD);
            protocol.writeI32(intValue);
        }
        if (isLongValueSet()) {
            protocol.writeFieldBegin(LONG_VALUE_FIELD);
            protocol.writeI64(longValue);
        }
        if (stringValue != null && isStringValueSet()) {
            protocol.writeFieldBegin(STRING_VALUE_FIELD);
            protocol.writeString(stringValue);
        }
        if (isBoolValueSet()) {
            protocol.writeFieldBegin(BOOL_VALUE_FIELD);
            protocol.writeByte(boolValue ? (byte) 1 : (byte) 0);
        }
        // field stop marker
        protocol.writeByte((byte) 0);
    }

    /**
     * Compares field by field in id order, first by whether each side has the field set and then,
     * if both do, by value; the first difference decides. Because false orders before true, an
     * item lacking a field sorts first: if this has no key and other has key 7,
     * Boolean.FALSE.compareTo(Boolean.TRUE) is negative and values are never looked at.
     */
    @Override
    public final int compareTo(Object object) {
        int last = 0;
        // The cast throws ClassCastException when object is not an OnlineConfigItem, and a null
        // object makes other.getClass() throw NullPointerException.
        OnlineConfigItem other = (OnlineConfigItem) object;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(OnlineConfigItem.class.getName());
        }
        // When presence differs, last is nonzero, all nested blocks are skipped and that presence
        // result falls through to the final return.
        last = Boolean.valueOf(isKeySet()).compareTo(Boolean.valueOf(other.isKeySet()));
        if (last == 0) {
            if (isKeySet()) {
                last = CompareUtil.compareInt(key, other.key);
                if (last != 0) {
                    return last;
                }
            }
            last = Boolean.valueOf(isTypeSet()).compareTo(Boolean.valueOf(other.isTypeSet()));
            if (last == 0) {
                if (isTypeSet()) {
                    last = CompareUtil.compareInt(type, other.type);
                    if (last != 0) {
                        return last;
                    }
                }
                last = Boolean.valueOf(isClearSet()).compareTo(Boolean.valueOf(other.isClearSet()));
                if (last == 0) {
                    if (isClearSet()) {
                        last = CompareUtil.compareBoolean(clear, other.clear);
                        if (last != 0) {
                            return last;
                        }
                    }
                    last = Boolean.valueOf(isIntValueSet()).compareTo(Boolean.valueOf(other.isIntValueSet()));
                    if (last == 0) {
                        if (isIntValueSet()) {
                            last = CompareUtil.compareInt(intValue, other.intValue);
                            if (last != 0) {
                                return last;
                            }
                        }
                        last = Boolean.valueOf(isLongValueSet()).compareTo(Boolean.valueOf(other.isLongValueSet()));
                        if (last == 0) {
                            if (isLongValueSet()) {
                                last = CompareUtil.compareLong(longValue, other.longValue);
                                if (last != 0) {
                                    return last;
                                }
                            }
                            last = Boolean.valueOf(isStringValueSet()).compareTo(Boolean.valueOf(other.isStringValueSet()));
                            if (last == 0) {
                                if (isStringValueSet()) {
                                    // Both strings are non-null here because presence matched and
                                    // this side is set.
                                    last = stringValue.compareTo(other.stringValue);
                                    if (last != 0) {
                                        return last;
                                    }
                                }
                                last = Boolean.valueOf(isBoolValueSet()).compareTo(Boolean.valueOf(other.isBoolValueSet()));
                                if (last == 0) {
                                    if (isBoolValueSet()) {
                                        last = CompareUtil.compareBoolean(boolValue, other.boolValue);
                                        if (last != 0) {
                                            return last;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Zero here means every field matched in presence and, where set, in value.
        return last;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof OnlineConfigItem) {
            OnlineConfigItem other = (OnlineConfigItem) object;
            boolean equals = false;
            // Each field must be unset on both sides or set on both with equal values, so a field
            // set on only one side makes the items unequal even if the stored values happen to
            // match.
            if ((!isKeySet() && !other.isKeySet()) || (isKeySet() && other.isKeySet() && key == other.key)) {
                if ((!isTypeSet() && !other.isTypeSet()) || (isTypeSet() && other.isTypeSet() && type == other.type)) {
                    if ((!isClearSet() && !other.isClearSet()) || (isClearSet() && other.isClearSet() && clear == other.clear)) {
                        if ((!isIntValueSet() && !other.isIntValueSet()) || (isIntValueSet() && other.isIntValueSet() && intValue == other.intValue)) {
                            if ((!isLongValueSet() && !other.isLongValueSet()) || (isLongValueSet() && other.isLongValueSet() && longValue == other.longValue)) {
                                if ((!isStringValueSet() && !other.isStringValueSet()) || (isStringValueSet() && other.isStringValueSet() && stringValue.equals(other.stringValue))) {
                                    // This test is the negation of the pattern above: it gives
                                    // false when either side has boolValue set, unless both have
                                    // it set with the same value. With both unset the first clause
                                    // fails and equals becomes true; with only one set both
                                    // clauses hold and equals stays false.
                                    if ((isBoolValueSet() || other.isBoolValueSet()) && (!isBoolValueSet() || !other.isBoolValueSet() || boolValue != other.boolValue)) {
                                        equals = false;
                                    } else {
                                        equals = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same value, so items that equals reports as equal always
        // share a hash code whatever fields are set.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnlineConfigItem(");
        boolean first = true;
        // Only present fields appear, in id order, with ", " before each one after the first; an
        // item with key 3 and type 1 set gives OnlineConfigItem(key:3, type:1), and an empty one
        // gives OnlineConfigItem().
        if (isKeySet()) {
            builder.append("key:");
            builder.append(key);
            first = false;
        }
        if (isTypeSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("type:");
            builder.append(type);
            first = false;
        }
        if (isClearSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("clear:");
            builder.append(clear);
            first = false;
        }
        if (isIntValueSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("intValue:");
            builder.append(intValue);
            first = false;
        }
        if (isLongValueSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("longValue:");
            builder.append(longValue);
            first = false;
        }
        if (isStringValueSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("stringValue:");
            if (stringValue == null) {
                builder.append("null");
            } else {
                builder.append(stringValue);
            }
            first = false;
        }
        if (isBoolValueSet()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("boolValue:");
            builder.append(boolValue);
        }
        return builder.append(")").toString();
    }
}
