/*
 * Holds an acknowledgement record of nine optional fields plus a required id, and moves it to and
 * from a field-tagged Protocol stream. read loops over tagged fields, keeps those whose id and
 * type code match, skips the rest through PowerStats.skipField, and calls validate once the end
 * marker arrives. write calls validate first, then emits each present field in ascending id order
 * and ends with a zero byte. Object fields count as present when non-null, and the primitive
 * errorCode counts as present when bit 0 of __isset_bit_vector is set. equals, compareTo and
 * toString all apply these same presence tests.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class XmPushActionAckNotification implements Struct, Serializable, Cloneable {

    /**
     * Each descriptor pairs a type code with a field id, and the codes match how read consumes the
     * value: 11 through readString, 12 as a nested PushTarget, 10 through readI64 and 13 as a
     * string map.
     */
    public static final FieldDescriptor DEBUG_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor TYPE_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor ERROR_CODE_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 7);
    public static final FieldDescriptor REASON_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor EXTRA_FIELD_DESC = new FieldDescriptor((byte) 13, (short) 9);
    public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 10);
    public static final FieldDescriptor CATEGORY_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 11);
    /**
     * Bit 0 marks errorCode as present, because a primitive long cannot be null. In the shown code
     * only read sets it, so assigning errorCode directly leaves it clear and write, equals,
     * compareTo and toString all treat the value as absent.
     */
    public final BitSet __isset_bit_vector = new BitSet(1);
    public String appId;
    public String category;
    public String debug;
    public long errorCode;
    /**
     * A raw map: read fills it only with String keys and values, and write casts every entry back
     * to String, so entries of other types would make write throw ClassCastException.
     */
    public HashMap extra;
    public String id;
    public String packageName;
    public String reason;
    public PushTarget target;
    public String type;

    public XmPushActionAckNotification() {
        // Leaves bit 0 clear, so a new instance's errorCode of 0 counts as absent rather than as a
        // real code 0.
        errorCode = 0L;
    }

    public final boolean isSetExtra() {
        return extra != null;
    }

    public final boolean isSetDebug() {
        return debug != null;
    }

    /**
     * id is the only required field, and both read and write enforce it here. The message embeds
     * toString, which prints "id:null" in this case.
     */
    public final void validate()
            throws ValidationException {
        if (id == null) {
            throw new ValidationException((new StringBuilder()).append("Required field 'id' was not present! Struct: ").append(toString()).toString());
        } else {
            return;
        }
    }

    public final boolean isSetTarget() {
        return target != null;
    }

    public final boolean isSetAppId() {
        return appId != null;
    }

    /**
     * Checks the bit rather than the value, so a code of 0 read from the stream still counts as
     * present.
     */
    public final boolean isSetErrorCode() {
        return __isset_bit_vector.get(0);
    }

    public final boolean isSetType() {
        return type != null;
    }

    public final boolean isSetReason() {
        return reason != null;
    }

    public final boolean isSetPackageName() {
        return packageName != null;
    }

    public final boolean isSetCategory() {
        return category != null;
    }

    @Override
    public final void read(Protocol iprot)
            throws DataException {
        // One field header is read per pass, and the loop ends only through the return on the end
        // marker or a thrown exception.
        do {
            FieldDescriptor field = iprot.readFieldBegin();
            // a field type of 0 marks the end of the struct
            if (field.type == 0) {
                // Validation runs only after the whole struct is consumed, so an id that arrives
                // as the last field still satisfies it.
                validate();
                return;
            }
            // In every case, a known id carrying an unexpected type code is skipped rather than
            // misread, and the member keeps whatever value it had before the call.
            switch (field.id) {
                case 1: // '\001'
                    if (field.type == 11) {
                        debug = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 2: // '\002'
                    if (field.type == 12) {
                        // A new PushTarget is built for each occurrence, so a repeated field 2
                        // replaces the earlier target instead of merging into it.
                        target = new PushTarget();
                        target.read(iprot);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 3: // '\003'
                    if (field.type == 11) {
                        id = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 4: // '\004'
                    if (field.type == 11) {
                        appId = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 5: // '\005'
                    if (field.type == 11) {
                        type = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 7: // '\007'
                    if (field.type == 10) {
                        errorCode = iprot.readI64();
                        // The bit is set only after readI64 returns, so a failed read leaves
                        // errorCode marked absent.
                        __isset_bit_vector.set(0, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 8: // '\b'
                    if (field.type == 11) {
                        reason = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 9: // '\t'
                    if (field.type == 13) {
                        // The header's key and value types are not checked, and each entry is read
                        // as two strings regardless of what they declare.
                        TypedTriplet mapHeader = iprot.readMapBegin();
                        // A negative count is rejected before anything is allocated. A count of 0
                        // still creates an empty map, so extra then counts as present and write
                        // will send an empty map.
                        if (mapHeader.count < 0) {
                            throw new ValidationException((new StringBuilder()).append("Negative map size: ").append(mapHeader.count).toString());
                        }
                        // A second field 9 replaces the whole map rather than adding to it. Within
                        // one map, a repeated key keeps the last value read, because HashMap.put
                        // overwrites.
                        extra = new HashMap();
                        for (int i = 0; i < mapHeader.count; i++) {
                            String key = iprot.readString();
                            String value = iprot.readString();
                            extra.put(key, value);
                        }

                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 10: // '\n'
                    if (field.type == 11) {
                        packageName = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 11: // '\013'
                    if (field.type == 11) {
                        category = iprot.readString();
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                default:
                    // Unknown ids are skipped, so a stream carrying extra fields still parses.
                    // Field 6 also lands here.
                    PowerStats.skipField(iprot, field.type);
                    break;
            }
        } while (true);
    }

    @Override
    public final void write(Protocol oprot)
            throws ValidationException {
        // Validation runs before any output, so a missing id throws without writing a partial
        // struct.
        validate();
        if (debug != null && isSetDebug()) {
            oprot.writeFieldBegin(DEBUG_FIELD_DESC);
            oprot.writeString(debug);
        }
        if (target != null && isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            target.write(oprot);
        }
        // id has no presence helper. validate has already guaranteed it is non-null at this point,
        // so it is always written.
        if (id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(id);
        }
        if (appId != null && isSetAppId()) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(appId);
        }
        if (type != null && isSetType()) {
            oprot.writeFieldBegin(TYPE_FIELD_DESC);
            oprot.writeString(type);
        }
        // errorCode is written only when bit 0 is set, which in the shown code happens only
        // through read.
        if (isSetErrorCode()) {
            oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
            oprot.writeI64(errorCode);
        }
        if (reason != null && isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD_DESC);
            oprot.writeString(reason);
        }
        if (extra != null && isSetExtra()) {
            oprot.writeFieldBegin(EXTRA_FIELD_DESC);
            // The count is taken before iteration and written ahead of the entries. For example,
            // {"a":"1","b":"2"} produces bytes 11 and 11, then the count 2, then "a", "1", "b",
            // "2" in HashMap iteration order, which is not fixed.
            int size = extra.size();
            // map header: key type, value type, entry count
            oprot.writeByte((byte) 11);
            oprot.writeByte((byte) 11);
            oprot.writeI32(size);
            // Each key and value is cast to String, so a non-string entry throws here after the
            // map header has already been written.
            for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                oprot.writeString((String) entry.getKey());
                oprot.writeString((String) entry.getValue());
            }
        }
        if (packageName != null && isSetPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(packageName);
        }
        if (category != null && isSetCategory()) {
            oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
            oprot.writeString(category);
        }
        // field stop marker
        oprot.writeByte((byte) 0);
    }

    /**
     * Orders field by field in id order. For each field, presence is compared first, and an absent
     * field sorts before a present one because Boolean false precedes true. Values are compared
     * only when both sides have the field, and the first difference decides. An argument of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public final int compareTo(Object obj) {
        int result;
        if (!XmPushActionAckNotification.class.equals(((XmPushActionAckNotification) obj).getClass())) {
            result = getClass().getName().compareTo(getClass().getName());
        } else {
            // Example: if this has no debug and the other has "x",
            // Boolean.FALSE.compareTo(Boolean.TRUE) gives a negative result, so this sorts first
            // without comparing any later field.
            result = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetDebug()));
            if (result == 0) {
                // When both debug values are equal, result becomes 0 and control falls through to
                // the target comparison. The same chain repeats for every later field.
                if (isSetDebug() && (result = debug.compareTo(((XmPushActionAckNotification) obj).debug)) != 0) {
                    return result;
                } else {
                    result = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetTarget()));
                    if (result == 0) {
                        if (isSetTarget() && (result = target.compareTo(((XmPushActionAckNotification) obj).target)) != 0) {
                            return result;
                        } else {
                            // id is tested with a null check instead of a presence helper, but it
                            // follows the same absent-before-present rule.
                            result = Boolean.valueOf(id != null).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).id != null));
                            if (result == 0) {
                                if (id != null && (result = id.compareTo(((XmPushActionAckNotification) obj).id)) != 0) {
                                    return result;
                                } else {
                                    result = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetAppId()));
                                    if (result == 0) {
                                        if (isSetAppId() && (result = appId.compareTo(((XmPushActionAckNotification) obj).appId)) != 0) {
                                            return result;
                                        } else {
                                            result = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetType()));
                                            if (result == 0) {
                                                if (isSetType() && (result = type.compareTo(((XmPushActionAckNotification) obj).type)) != 0) {
                                                    return result;
                                                } else {
                                                    result = Boolean.valueOf(isSetErrorCode()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetErrorCode()));
                                                    if (result == 0) {
                                                        if (isSetErrorCode() && (result = CompareUtil.compareLongs(errorCode, ((XmPushActionAckNotification) obj).errorCode)) != 0) {
                                                            return result;
                                                        } else {
                                                            result = Boolean.valueOf(isSetReason()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetReason()));
                                                            if (result == 0) {
                                                                if (isSetReason() && (result = reason.compareTo(((XmPushActionAckNotification) obj).reason)) != 0) {
                                                                    return result;
                                                                } else {
                                                                    result = Boolean.valueOf(isSetExtra()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetExtra()));
                                                                    if (result == 0) {
                                                                        if (isSetExtra() && (result = CompareUtil.compareMaps(extra, ((XmPushActionAckNotification) obj).extra)) != 0) {
                                                                            return result;
                                                                        } else {
                                                                            result = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetPackageName()));
                                                                            if (result == 0) {
                                                                                if (isSetPackageName() && (result = packageName.compareTo(((XmPushActionAckNotification) obj).packageName)) != 0) {
                                                                                    return result;
                                                                                } else {
                                                                                    result = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(((XmPushActionAckNotification) obj).isSetCategory()));
                                                                                    if (result == 0) {
                                                                                        if (isSetCategory() && (result = category.compareTo(((XmPushActionAckNotification) obj).category)) != 0) {
                                                                                            return result;
                                                                                        }
                                                                                        // Reached when every field has matched in both
                                                                                        // presence and value. The instances compare equal.
                                                                                        result = 0;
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
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality ignores the runtime class beyond the instanceof check, then requires each field
        // to agree in both presence and value.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof XmPushActionAckNotification)) {
            return false;
        }
        XmPushActionAckNotification xmPushActionAckNotification = (XmPushActionAckNotification) obj;
        boolean thisSet = isSetDebug();
        boolean thatSet = xmPushActionAckNotification.isSetDebug();
        // Returns false when exactly one side has the field, or when both have it and the values
        // differ. Example: this.debug = "x" and that.debug = null gives thisSet true and thatSet
        // false, so the method returns false.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !debug.equals(xmPushActionAckNotification.debug))) {
            return false;
        }
        thisSet = isSetTarget();
        thatSet = xmPushActionAckNotification.isSetTarget();
        // PushTarget values are compared with isEqualTo, not equals.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !target.isEqualTo(xmPushActionAckNotification.target))) {
            return false;
        }
        boolean z;
        // z and thisSet stand for id's presence on this and on the other instance, found by null
        // checks.
        if (id != null) {
            z = true;
        } else {
            z = false;
        }
        if (xmPushActionAckNotification.id != null) {
            thisSet = true;
        } else {
            thisSet = false;
        }
        if ((z || thisSet) && (!z || !thisSet || !id.equals(xmPushActionAckNotification.id))) {
            return false;
        }
        thisSet = isSetAppId();
        thatSet = xmPushActionAckNotification.isSetAppId();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !appId.equals(xmPushActionAckNotification.appId))) {
            return false;
        }
        thisSet = isSetType();
        thatSet = xmPushActionAckNotification.isSetType();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !type.equals(xmPushActionAckNotification.type))) {
            return false;
        }
        thisSet = isSetErrorCode();
        thatSet = xmPushActionAckNotification.isSetErrorCode();
        // Two present codes are compared as primitives. Two absent codes match even if the stored
        // longs differ.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || errorCode != xmPushActionAckNotification.errorCode)) {
            return false;
        }
        thisSet = isSetReason();
        thatSet = xmPushActionAckNotification.isSetReason();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !reason.equals(xmPushActionAckNotification.reason))) {
            return false;
        }
        thisSet = isSetExtra();
        thatSet = xmPushActionAckNotification.isSetExtra();
        // HashMap.equals compares the maps entry by entry, regardless of insertion order.
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !extra.equals(xmPushActionAckNotification.extra))) {
            return false;
        }
        thisSet = isSetPackageName();
        thatSet = xmPushActionAckNotification.isSetPackageName();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !packageName.equals(xmPushActionAckNotification.packageName))) {
            return false;
        }
        thisSet = isSetCategory();
        thatSet = xmPushActionAckNotification.isSetCategory();
        if ((thisSet || thatSet) && (!thisSet || !thatSet || !category.equals(xmPushActionAckNotification.category))) {
            return false;
        }
        return true;
    }

    /**
     * Every instance gets the same hash. This keeps instances that are equal under equals
     * hash-equal, whatever fields they hold.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // Prints only present fields, in id order, and prints id whether or not it is set.
        StringBuilder builder = new StringBuilder("XmPushActionAckNotification(");
        boolean first = true;
        // Absent optional fields are omitted entirely. Inside each branch the null check is always
        // false because presence already implies non-null, except for errorCode, which is a
        // primitive.
        if (isSetDebug()) {
            first = false;
            builder.append("debug:");
            if (debug == null) {
                builder.append("null");
            } else {
                builder.append(debug);
            }
        }
        if (isSetTarget()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("target:");
            if (target == null) {
                builder.append("null");
            } else {
                builder.append(target);
            }
            first = false;
        }
        // A separator is needed only if debug or target was printed before id.
        if (!first) {
            builder.append(", ");
        }
        // id is printed even when null. This is what makes validate's message show "id:null".
        builder.append("id:");
        if (id == null) {
            builder.append("null");
        } else {
            builder.append(id);
        }
        // id is always printed just before, so every later field needs a leading ", ". The flag
        // starts false and is never set true, so each later field prints the separator.
        boolean firstAfterId = false;
        if (isSetAppId()) {
            builder.append(", ");
            builder.append("appId:");
            if (appId == null) {
                builder.append("null");
            } else {
                builder.append(appId);
            }
            firstAfterId = false;
        }
        if (isSetType()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("type:");
            if (type == null) {
                builder.append("null");
            } else {
                builder.append(type);
            }
            firstAfterId = false;
        }
        if (isSetErrorCode()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("errorCode:");
            // The raw long is printed once bit 0 is set, so a code of 0 read from the stream shows
            // as "errorCode:0".
            builder.append(errorCode);
            firstAfterId = false;
        }
        if (isSetReason()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("reason:");
            if (reason == null) {
                builder.append("null");
            } else {
                builder.append(reason);
            }
            firstAfterId = false;
        }
        if (isSetExtra()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("extra:");
            if (extra == null) {
                builder.append("null");
            } else {
                builder.append(extra);
            }
            firstAfterId = false;
        }
        if (isSetPackageName()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("packageName:");
            if (packageName == null) {
                builder.append("null");
            } else {
                builder.append(packageName);
            }
            firstAfterId = false;
        }
        // category is the last field and does not update the flag, because nothing is printed
        // after it except the closing parenthesis.
        if (isSetCategory()) {
            if (!firstAfterId) {
                builder.append(", ");
            }
            builder.append("category:");
            if (category == null) {
                builder.append("null");
            } else {
                builder.append(category);
            }
        }
        builder.append(")");
        return builder.toString();
    }
}
