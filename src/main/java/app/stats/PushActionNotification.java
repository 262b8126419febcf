/*
 * Holds one push-notification action as public fields and converts it to and from a tagged field
 * stream through a Protocol. read pulls field headers in a loop, dispatches on each field id, and
 * checks that the header's type code matches the expected one. It skips unknown or mismatched
 * fields and stops at a header of type 0. write emits the fields that are present in id order and
 * ends with a 0 byte. Object fields count as present when non-null, while createdTs and
 * alreadyLogClickInXmq count as present only through bits in issetBitVector. requireAck's bit is
 * checked by read and compareTo, but write and equals ignore it.
 */
package app.stats;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class PushActionNotification implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a type code with a field id. The static block builds them, and write
     * passes them to writeFieldBegin; the same pairs are what read's switch checks for.
     */
    public static final FieldDescriptor FIELD_DEBUG;
    public static final FieldDescriptor FIELD_TARGET;
    public static final FieldDescriptor FIELD_ID;
    public static final FieldDescriptor FIELD_APP_ID;
    public static final FieldDescriptor FIELD_TYPE;
    public static final FieldDescriptor FIELD_REQUIRE_ACK;
    public static final FieldDescriptor FIELD_PAYLOAD;
    public static final FieldDescriptor FIELD_EXTRA;
    public static final FieldDescriptor FIELD_PACKAGE_NAME;
    public static final FieldDescriptor FIELD_CATEGORY;
    public static final FieldDescriptor FIELD_REG_ID;
    public static final FieldDescriptor FIELD_ALIAS_NAME;
    public static final FieldDescriptor FIELD_BINARY_EXTRA;
    public static final FieldDescriptor FIELD_CREATED_TS;
    public static final FieldDescriptor FIELD_ALREADY_LOG_CLICK;

    // bit 0: requireAck, bit 1: createdTs, bit 2: alreadyLogClickInXmq
    public final BitSet issetBitVector = new BitSet(3);
    public String debug;
    public PushTarget target;
    public String id;
    public String appId;
    public String type;
    /**
     * Starts true, but bit 0 of issetBitVector stays clear until setRequireAck, the two-argument
     * constructor or read sets it. write emits this value whether or not the bit is set.
     */
    public boolean requireAck = true;
    public String payload;
    /**
     * Null until putExtra or read creates it. Null means absent for write, equals, compareTo and
     * toString, while an empty map counts as present.
     */
    public Map<String, String> extra;
    public String packageName;
    public String category;
    public String regId;
    public String aliasName;
    /**
     * toString reads this buffer's backing array directly. equals and compareTo use ByteBuffer's
     * own comparison of the remaining bytes.
     */
    public ByteBuffer binaryExtra;
    /**
     * Counts as present only when bit 1 is set, and in this class only read sets it. Assigning the
     * field directly leaves the bit clear, so write leaves the value out and toString hides it.
     */
    public long createdTs;
    /**
     * Presence is tracked by bit 2, which only read sets. The false default is therefore not
     * written until a value has been read from a stream.
     */
    public boolean alreadyLogClickInXmq = false;

    /**
     * Leaves id null and every presence bit clear. Calling write before id is assigned throws from
     * validate.
     */
    public PushActionNotification() {
    }

    public boolean hasPayload() {
        return this.payload != null;
    }

    /**
     * Creates the HashMap on first use, so hasExtra turns true after the first call. A repeated
     * key replaces the earlier value, and a later read of field 8 discards everything put here.
     */
    public void putExtra(String k, String v) {
        if(this.extra == null) {
            this.extra = new HashMap();
        }

        this.extra.put(k, v);
    }

    public boolean hasDebug() {
        return this.debug != null;
    }

    /**
     * id is the only field checked here. The message embeds toString, so the record's visible
     * fields appear in the exception text.
     */
    public void validate() throws ValidationException {
        if(this.id == null) {
            throw new ValidationException("Required field \'id\' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Setting bit 0 makes compareTo treat requireAck as present. It also lets read on this same
     * instance pass its requireAck check even if the stream lacks field 6.
     */
    public void setRequireAck(boolean val) {
        this.requireAck = val;
        this.issetBitVector.set(0, true);
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public boolean hasTarget() {
        return this.target != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public boolean hasRegId() {
        return this.regId != null;
    }

    public boolean hasAliasName() {
        return this.aliasName != null;
    }

    public boolean hasBinaryExtra() {
        return this.binaryExtra != null;
    }

    /**
     * Fills this instance from the stream in place. It never resets fields or bits first, so
     * reading into a reused object keeps earlier values for any field the stream does not carry.
     */
    @Override
    public void read(Protocol iprot) throws DataException {
        while(true) {
            FieldDescriptor field = iprot.readFieldBegin();
            // Type 0 marks the end of the record. Before returning, requireAck must have been seen
            // and id must be non-null, or a ValidationException is thrown.
            if(field.type == 0) {
                if(!this.issetBitVector.get(0)) {
                    throw new ValidationException("Required field \'requireAck\' was not found in serialized data! Struct: " + this.toString());
                }

                this.validate();
                return;
            }

            // Each case reads a value only when the header's type code is the one paired with that
            // id; otherwise skipField consumes the value so the next readFieldBegin starts on a
            // header.
            switch (field.id) {
                case 1:
                    if (field.type == 11) {
                        this.debug = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        // Builds a fresh PushTarget each time, replacing any earlier target, and
                        // lets it read its own nested fields from the same stream.
                        this.target = new PushTarget();
                        this.target.read(iprot);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.id = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.appId = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 11) {
                        this.type = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 2) {
                        // Marking bit 0 here is what lets the end-of-record check pass.
                        this.requireAck = iprot.readBool();
                        this.issetBitVector.set(0, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.payload = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 13) {
                        // The header's count drives the loop, and each entry is read as a string
                        // key then a string value. A count of 0 leaves an empty but non-null map,
                        // so hasExtra reports true. A duplicate key in the stream keeps the later
                        // value.
                        TypedTriplet mapHeader = iprot.readMapBegin();
                        this.extra = new HashMap();

                        for (int i = 0; i < mapHeader.count; ++i) {
                            String key = iprot.readString();
                            String value = iprot.readString();
                            this.extra.put(key, value);
                        }
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.packageName = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.category = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                // No case exists for id 11, so a field with that id falls to the default branch
                // and is skipped.
                case 12:
                    if (field.type == 11) {
                        this.regId = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.aliasName = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 11) {
                        // binaryExtra shares type code 11 with the string fields but is read as
                        // raw bytes into a ByteBuffer.
                        this.binaryExtra = iprot.readBinary();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 10) {
                        // Type code 10 is paired with readI64. Setting bit 1 makes the value count
                        // as present even when it is 0.
                        this.createdTs = iprot.readI64();
                        this.issetBitVector.set(1, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 2) {
                        this.alreadyLogClickInXmq = iprot.readBool();
                        this.issetBitVector.set(2, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;
                // Unknown ids are skipped by their type code, so streams with extra fields still
                // parse.
                default:
                    PowerStats.skipField(iprot, field.type);
            }
        }
    }

    /**
     * Presence comes from bit 1, not from the value, so a createdTs of 0 that was read from a
     * stream counts as present.
     */
    public boolean hasCreatedTs() {
        return this.issetBitVector.get(1);
    }

    public boolean hasAlreadyLogClickInXmq() {
        return this.issetBitVector.get(2);
    }

    @Override
    public void write(Protocol oprot) throws ValidationException {
        this.validate();
        if(this.debug != null && this.hasDebug()) {
            oprot.writeFieldBegin(FIELD_DEBUG);
            oprot.writeString(this.debug);
        }

        if(this.target != null && this.hasTarget()) {
            oprot.writeFieldBegin(FIELD_TARGET);
            this.target.write(oprot);
        }

        // No presence check beyond non-null is needed because validate has already thrown if id is
        // null.
        if(this.id != null) {
            oprot.writeFieldBegin(FIELD_ID);
            oprot.writeString(this.id);
        }

        if(this.appId != null && this.hasAppId()) {
            oprot.writeFieldBegin(FIELD_APP_ID);
            oprot.writeString(this.appId);
        }

        if(this.type != null && this.hasType()) {
            oprot.writeFieldBegin(FIELD_TYPE);
            oprot.writeString(this.type);
        }

        // requireAck is always written, as byte 1 or 0, whatever the state of bit 0. Because of
        // this, a record written from a default-constructed instance still satisfies read's
        // requireAck check.
        oprot.writeFieldBegin(FIELD_REQUIRE_ACK);
        oprot.writeByte((byte)(this.requireAck?1:0));
        if(this.payload != null && this.hasPayload()) {
            oprot.writeFieldBegin(FIELD_PAYLOAD);
            oprot.writeString(this.payload);
        }

        // The map header and entries are written inline. Entries come out in HashMap iteration
        // order, so the byte order of the entries is not fixed between equal maps.
        if(this.extra != null && this.hasExtra()) {
            oprot.writeFieldBegin(FIELD_EXTRA);
            // map header: key type, value type, size
            oprot.writeByte((byte)11);
            oprot.writeByte((byte)11);
            oprot.writeI32(this.extra.size());

            for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
        }

        if(this.packageName != null && this.hasPackageName()) {
            oprot.writeFieldBegin(FIELD_PACKAGE_NAME);
            oprot.writeString(this.packageName);
        }

        if(this.category != null && this.hasCategory()) {
            oprot.writeFieldBegin(FIELD_CATEGORY);
            oprot.writeString(this.category);
        }

        if(this.regId != null && this.hasRegId()) {
            oprot.writeFieldBegin(FIELD_REG_ID);
            oprot.writeString(this.regId);
        }

        if(this.aliasName != null && this.hasAliasName()) {
            oprot.writeFieldBegin(FIELD_ALIAS_NAME);
            oprot.writeString(this.aliasName);
        }

        if(this.binaryExtra != null && this.hasBinaryExtra()) {
            oprot.writeFieldBegin(FIELD_BINARY_EXTRA);
            oprot.writeBinary(this.binaryExtra);
        }

        // Skipped unless bit 1 is set. For example, an instance built with the constructor whose
        // createdTs is then assigned 5 writes no field 15.
        if(this.hasCreatedTs()) {
            oprot.writeFieldBegin(FIELD_CREATED_TS);
            oprot.writeI64(this.createdTs);
        }

        // Written as byte 1 or 0, like requireAck, but only when bit 2 is set.
        if(this.hasAlreadyLogClickInXmq()) {
            oprot.writeFieldBegin(FIELD_ALREADY_LOG_CLICK);
            oprot.writeByte((byte)(this.alreadyLogClickInXmq?1:0));
        }

        // field stop
        oprot.writeByte((byte)0);
    }

    /**
     * Orders two records field by field in id order. For each field, an absent value sorts before
     * a present one, because Boolean false compares below true. Values are compared only when both
     * sides are present, and the first nonzero result decides. For example, if this has no debug
     * and the other has debug "x", the result is -1 before id is looked at. An argument of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public int compareTo(Object other) {
        PushActionNotification typedOther = (PushActionNotification)other;
        if(!this.getClass().equals(typedOther.getClass())) {
            return this.getClass().getName().compareTo(this.getClass().getName());
        } else {
            int lastComparison = Boolean.valueOf(this.hasDebug()).compareTo(Boolean.valueOf(typedOther.hasDebug()));
            if(lastComparison == 0 && (!this.hasDebug() || (lastComparison = this.debug.compareTo(typedOther.debug)) == 0)) {
                lastComparison = Boolean.valueOf(this.hasTarget()).compareTo(Boolean.valueOf(typedOther.hasTarget()));
                if(lastComparison == 0 && (!this.hasTarget() || (lastComparison = this.target.compareTo(typedOther.target)) == 0)) {
                    // id presence is tested by null directly rather than through a has method.
                    lastComparison = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(typedOther.id != null));
                    if(lastComparison == 0 && (this.id == null || (lastComparison = this.id.compareTo(typedOther.id)) == 0)) {
                        lastComparison = Boolean.valueOf(this.hasAppId()).compareTo(Boolean.valueOf(typedOther.hasAppId()));
                        if(lastComparison == 0 && (!this.hasAppId() || (lastComparison = this.appId.compareTo(typedOther.appId)) == 0)) {
                            lastComparison = Boolean.valueOf(this.hasType()).compareTo(Boolean.valueOf(typedOther.hasType()));
                            if(lastComparison == 0 && (!this.hasType() || (lastComparison = this.type.compareTo(typedOther.type)) == 0)) {
                                // requireAck counts as present only when bit 0 is set on that
                                // side. Two instances with equal requireAck values can still order
                                // differently if only one has the bit set.
                                lastComparison = Boolean.valueOf(this.issetBitVector.get(0)).compareTo(Boolean.valueOf(typedOther.issetBitVector.get(0)));
                                if(lastComparison == 0 && (!this.issetBitVector.get(0) || (lastComparison = CompareUtil.compareBoolean(this.requireAck, typedOther.requireAck)) == 0)) {
                                    lastComparison = Boolean.valueOf(this.hasPayload()).compareTo(Boolean.valueOf(typedOther.hasPayload()));
                                    if(lastComparison == 0 && (!this.hasPayload() || (lastComparison = this.payload.compareTo(typedOther.payload)) == 0)) {
                                        lastComparison = Boolean.valueOf(this.hasExtra()).compareTo(Boolean.valueOf(typedOther.hasExtra()));
                                        if(lastComparison == 0 && (!this.hasExtra() || (lastComparison = CompareUtil.compareMap(this.extra, typedOther.extra)) == 0)) {
                                            lastComparison = Boolean.valueOf(this.hasPackageName()).compareTo(Boolean.valueOf(typedOther.hasPackageName()));
                                            if(lastComparison == 0 && (!this.hasPackageName() || (lastComparison = this.packageName.compareTo(typedOther.packageName)) == 0)) {
                                                lastComparison = Boolean.valueOf(this.hasCategory()).compareTo(Boolean.valueOf(typedOther.hasCategory()));
                                                if(lastComparison == 0 && (!this.hasCategory() || (lastComparison = this.category.compareTo(typedOther.category)) == 0)) {
                                                    lastComparison = Boolean.valueOf(this.hasRegId()).compareTo(Boolean.valueOf(typedOther.hasRegId()));
                                                    if(lastComparison == 0 && (!this.hasRegId() || (lastComparison = this.regId.compareTo(typedOther.regId)) == 0)) {
                                                        lastComparison = Boolean.valueOf(this.hasAliasName()).compareTo(Boolean.valueOf(typedOther.hasAliasName()));
                                                        if(lastComparison == 0 && (!this.hasAliasName() || (lastComparison = this.aliasName.compareTo(typedOther.aliasName)) == 0)) {
                                                            lastComparison = Boolean.valueOf(this.hasBinaryExtra()).compareTo(Boolean.valueOf(typedOther.hasBinaryExtra()));
                                                            // ByteBuffer.compareTo compares the remaining bytes
                                                            // of the two buffers element by element, so the
                                                            // buffers' positions affect the result.
                                                            if(lastComparison == 0 && (!this.hasBinaryExtra() || (lastComparison = this.binaryExtra.compareTo(typedOther.binaryExtra)) == 0)) {
                                                                lastComparison = Boolean.valueOf(this.hasCreatedTs()).compareTo(Boolean.valueOf(typedOther.hasCreatedTs()));
                                                                if(lastComparison == 0 && (!this.hasCreatedTs() || (lastComparison = CompareUtil.compareLong(this.createdTs, typedOther.createdTs)) == 0)) {
                                                                    lastComparison = Boolean.valueOf(this.hasAlreadyLogClickInXmq()).compareTo(Boolean.valueOf(typedOther.hasAlreadyLogClickInXmq()));
                                                                    // As the last field, a nonzero result returns at
                                                                    // once. Otherwise the comparison falls through to 0,
                                                                    // which means every field matched.
                                                                    if(lastComparison == 0) {
                                                                        if(this.hasAlreadyLogClickInXmq()) {
                                                                            lastComparison = CompareUtil.compareBoolean(this.alreadyLogClickInXmq, typedOther.alreadyLogClickInXmq);
                                                                            if(lastComparison != 0) {
                                                                                return lastComparison;
                                                                            }
                                                                        }

                                                                        lastComparison = 0;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Returns the first nonzero result from the chain, or 0 when all fields compare equal.
            return lastComparison;
        }
    }

    @Override
    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else if(that instanceof PushActionNotification) {
            return this.isSameAs((PushActionNotification)that);
        } else {
            return false;
        }
    }

    /**
     * For each field, the check passes when both sides are absent. It fails when exactly one side
     * is present or when both are present with different values. Fields are checked in id order,
     * and the first failure returns false.
     */
    private boolean isSameAs(PushActionNotification other) {
        boolean this_present_debug = this.hasDebug();
        boolean that_present_debug = other.hasDebug();
        if((this_present_debug || that_present_debug) && (!this_present_debug || !that_present_debug || !this.debug.equals(other.debug))) {
            return false;
        } else {
            boolean this_present_target = this.hasTarget();
            boolean that_present_target = other.hasTarget();
            // Targets are compared with PushTarget's own isSameAs rather than equals.
            if((this_present_target || that_present_target) && (!this_present_target || !that_present_target || !this.target.isSameAs(other.target))) {
                return false;
            } else {
                boolean this_present_id = this.id != null;
                boolean that_present_id = other.id != null;
                if((this_present_id || that_present_id) && (!this_present_id || !that_present_id || !this.id.equals(other.id))) {
                    return false;
                } else {
                    boolean this_present_appId = this.hasAppId();
                    boolean that_present_appId = other.hasAppId();
                    if((this_present_appId || that_present_appId) && (!this_present_appId || !that_present_appId || !this.appId.equals(other.appId))) {
                        return false;
                    } else {
                        boolean this_present_type = this.hasType();
                        boolean that_present_type = other.hasType();
                        if((this_present_type || that_present_type) && (!this_present_type || !that_present_type || !this.type.equals(other.type))) {
                            return false;
                        } else if(this.requireAck != other.requireAck) {
                            return false;
                        } else {
                            boolean this_present_payload = this.hasPayload();
                            boolean that_present_payload = other.hasPayload();
                            if((this_present_payload || that_present_payload) && (!this_present_payload || !that_present_payload || !this.payload.equals(other.payload))) {
                                return false;
                            } else {
                                boolean this_present_extra = this.hasExtra();
                                boolean that_present_extra = other.hasExtra();
                                // Map.equals compares the mappings and ignores insertion or
                                // iteration order.
                                if((this_present_extra || that_present_extra) && (!this_present_extra || !that_present_extra || !this.extra.equals(other.extra))) {
                                    return false;
                                } else {
                                    boolean this_present_packageName = this.hasPackageName();
                                    boolean that_present_packageName = other.hasPackageName();
                                    if((this_present_packageName || that_present_packageName) && (!this_present_packageName || !that_present_packageName || !this.packageName.equals(other.packageName))) {
                                        return false;
                                    } else {
                                        boolean this_present_category = this.hasCategory();
                                        boolean that_present_category = other.hasCategory();
                                        if((this_present_category || that_present_category) && (!this_present_category || !that_present_category || !this.category.equals(other.category))) {
                                            return false;
                                        } else {
                                            boolean this_present_regId = this.hasRegId();
                                            boolean that_present_regId = other.hasRegId();
                                            if((this_present_regId || that_present_regId) && (!this_present_regId || !that_present_regId || !this.regId.equals(other.regId))) {
                                                return false;
                                            } else {
                                                boolean this_present_aliasName = this.hasAliasName();
                                                boolean that_present_aliasName = other.hasAliasName();
                                                if((this_present_aliasName || that_present_aliasName) && (!this_present_aliasName || !that_present_aliasName || !this.aliasName.equals(other.aliasName))) {
                                                    return false;
                                                } else {
                                                    boolean this_present_binaryExtra = this.hasBinaryExtra();
                                                    boolean that_present_binaryExtra = other.hasBinaryExtra();
                                                    // ByteBuffer.equals compares only the remaining
                                                    // bytes, so two buffers holding the same data at
                                                    // different positions can differ.
                                                    if((this_present_binaryExtra || that_present_binaryExtra) && (!this_present_binaryExtra || !that_present_binaryExtra || !this.binaryExtra.equals(other.binaryExtra))) {
                                                        return false;
                                                    } else {
                                                        boolean this_present_createdTs = this.hasCreatedTs();
                                                        boolean that_present_createdTs = other.hasCreatedTs();
                                                        // createdTs presence comes from bit 1, so a value
                                                        // that is set but not marked as present is ignored.
                                                        if((this_present_createdTs || that_present_createdTs) && (!this_present_createdTs || !that_present_createdTs || this.createdTs != other.createdTs)) {
                                                            return false;
                                                        } else {
                                                            boolean this_present_alreadyLogClickInXmq = this.hasAlreadyLogClickInXmq();
                                                            boolean that_present_alreadyLogClickInXmq = other.hasAlreadyLogClickInXmq();
                                                            if((this_present_alreadyLogClickInXmq || that_present_alreadyLogClickInXmq) && (!this_present_alreadyLogClickInXmq || !that_present_alreadyLogClickInXmq || this.alreadyLogClickInXmq != other.alreadyLogClickInXmq)) {
                                                                return false;
                                                            } else {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Returns the same value for every instance, so any two instances that equals accepts
        // share a hash code.
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder("XmPushActionNotification(");
        boolean first = true;
        if(this.hasDebug()) {
            ret.append("debug:");
            if(this.debug == null) {
                ret.append("null");
            } else {
                ret.append(this.debug);
            }

            first = false;
        }

        if(this.hasTarget()) {
            if(!first) {
                ret.append(", ");
            }

            ret.append("target:");
            if(this.target == null) {
                ret.append("null");
            } else {
                ret.append(this.target);
            }

            first = false;
        }

        // A separator is needed before id only when debug or target was printed. id itself is
        // always printed, so every later field can prepend ", " unconditionally.
        if(!first) {
            ret.append(", ");
        }

        ret.append("id:");
        if(this.id == null) {
            ret.append("null");
        } else {
            ret.append(this.id);
        }

        if(this.hasAppId()) {
            ret.append(", ");
            ret.append("appId:");
            if(this.appId == null) {
                ret.append("null");
            } else {
                ret.append(this.appId);
            }
        }

        if(this.hasType()) {
            ret.append(", ");
            ret.append("type:");
            if(this.type == null) {
                ret.append("null");
            } else {
                ret.append(this.type);
            }
        }

        ret.append(", ");
        ret.append("requireAck:");
        ret.append(this.requireAck);
        if(this.hasPayload()) {
            ret.append(", ");
            ret.append("payload:");
            if(this.payload == null) {
                ret.append("null");
            } else {
                ret.append(this.payload);
            }
        }

        if(this.hasExtra()) {
            ret.append(", ");
            ret.append("extra:");
            if(this.extra == null) {
                ret.append("null");
            } else {
                ret.append(this.extra);
            }
        }

        if(this.hasPackageName()) {
            ret.append(", ");
            ret.append("packageName:");
            if(this.packageName == null) {
                ret.append("null");
            } else {
                ret.append(this.packageName);
            }
        }

        if(this.hasCategory()) {
            ret.append(", ");
            ret.append("category:");
            if(this.category == null) {
                ret.append("null");
            } else {
                ret.append(this.category);
            }
        }

        if(this.hasRegId()) {
            ret.append(", ");
            ret.append("regId:");
            if(this.regId == null) {
                ret.append("null");
            } else {
                ret.append(this.regId);
            }
        }

        if(this.hasAliasName()) {
            ret.append(", ");
            ret.append("aliasName:");
            if(this.aliasName == null) {
                ret.append("null");
            } else {
                ret.append(this.aliasName);
            }
        }

        if(this.hasBinaryExtra()) {
            ret.append(", ");
            ret.append("binaryExtra:");
            if(this.binaryExtra == null) {
                ret.append("null");
            } else {
                // array() requires an accessible backing array and throws for buffers without one.
                // Bytes are taken from arrayOffset up to limit, capped at 128 bytes past the
                // offset.
                byte[] bytes = this.binaryExtra.array();
                int off = this.binaryExtra.arrayOffset();
                int len = this.binaryExtra.limit();
                int max = off + 128;
                // With offset 0 and limit 200, max is 128 and end is 128, so 128 bytes are shown.
                // With limit 5, end is 5 and every byte is shown.
                int end = len > max?max:len;

                // Bytes are separated by single spaces. Or-ing with 256 and masking with 511 keeps
                // a leading 1 digit that substring drops. For byte 10, the value is 266, or "10A",
                // giving "0A". For byte -1, the value is 511, or "1FF", giving "FF".
                for(int i = off; i < end; ++i) {
                    if(i > off) {
                        ret.append(" ");
                    }

                    // two hex digits per byte
                    ret.append(Integer.toHexString((bytes[i] | 256) & 511).toUpperCase().substring(1));
                }

                // The ellipsis marks output cut at the 128-byte cap.
                if(len != end) {
                    ret.append("...");
                }
            }
        }

        // Printed only when bit 1 is set, matching write's presence rule.
        if(this.hasCreatedTs()) {
            ret.append(", ");
            ret.append("createdTs:");
            ret.append(this.createdTs);
        }

        if(this.hasAlreadyLogClickInXmq()) {
            ret.append(", ");
            ret.append("alreadyLogClickInXmq:");
            ret.append(this.alreadyLogClickInXmq);
        }

        ret.append(")");
        return ret.toString();
    }

    static {
        // The type codes here match the ones read checks for each id. The ids jump from 10 to 12,
        // and the last id is 20.
        FIELD_DEBUG = new FieldDescriptor((byte)11, (short)1);
        FIELD_TARGET = new FieldDescriptor((byte)12, (short)2);
        FIELD_ID = new FieldDescriptor((byte)11, (short)3);
        FIELD_APP_ID = new FieldDescriptor((byte)11, (short)4);
        FIELD_TYPE = new FieldDescriptor((byte)11, (short)5);
        FIELD_REQUIRE_ACK = new FieldDescriptor((byte)2, (short)6);
        FIELD_PAYLOAD = new FieldDescriptor((byte)11, (short)7);
        FIELD_EXTRA = new FieldDescriptor((byte)13, (short)8);
        FIELD_PACKAGE_NAME = new FieldDescriptor((byte)11, (short)9);
        FIELD_CATEGORY = new FieldDescriptor((byte)11, (short)10);
        FIELD_REG_ID = new FieldDescriptor((byte)11, (short)12);
        FIELD_ALIAS_NAME = new FieldDescriptor((byte)11, (short)13);
        FIELD_BINARY_EXTRA = new FieldDescriptor((byte)11, (short)14);
        FIELD_CREATED_TS = new FieldDescriptor((byte)10, (short)15);
        FIELD_ALREADY_LOG_CLICK = new FieldDescriptor((byte)2, (short)20);
    }

    /**
     * Marks requireAck as present through bit 0, so the result passes read-style requireAck
     * checks. It also passes validate, provided id is non-null.
     */
    public PushActionNotification(String id, boolean requireAck) {
        this();
        this.id = id;
        this.requireAck = requireAck;
        this.issetBitVector.set(0, true);
    }
}
