/*
 * Holds the result of a push subscription action as a record with nine numbered fields, and
 * converts it to and from a field-by-field Protocol stream. Every field except errorCode counts as
 * present when non-null; errorCode's presence is kept as bit 0 of issetBitSet. read and write both
 * end by calling validate, which requires id. compareTo, equalsTo and toString visit the fields in
 * the same id order as the FieldDescriptor constants, and each of them takes presence into account
 * before it looks at a value.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

/**
 * Instances are mutable through their public fields, so presence is judged afresh on every call
 * from the current field values and the bit set.
 */
public final class XmPushActionSubscriptionResult implements Struct, Serializable, Cloneable {

     /**
      * A primitive long cannot be null, so bit 0 alone records whether errorCode was set; read
      * sets it, but assigning errorCode directly does not, and without the bit the value is left
      * out of write, equality, ordering and toString.
      */
     public final BitSet issetBitSet = new BitSet(1);

    /**
     * Each descriptor pairs a wire type code with a field id; the same pairs appear as the case
     * labels and type checks in read, so changing one side without the other makes read skip that
     * field.
     */
    public static final FieldDescriptor DEBUG_FIELD = new FieldDescriptor((byte)11, (short)1);
    public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor((byte)12, (short)2);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte)11, (short)3);
    public static final FieldDescriptor APP_ID_FIELD = new FieldDescriptor((byte)11, (short)4);
    public static final FieldDescriptor ERROR_CODE_FIELD = new FieldDescriptor((byte)10, (short)6);
    public static final FieldDescriptor REASON_FIELD = new FieldDescriptor((byte)11, (short)7);
    public static final FieldDescriptor TOPIC_FIELD = new FieldDescriptor((byte)11, (short)8);
    public static final FieldDescriptor PACKAGE_NAME_FIELD = new FieldDescriptor((byte)11, (short)9);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte)11, (short)10);

    /**
     * For these reference fields, null means absent; there is no separate flag to unset them.
     */
    public String debug;
    public PushTarget target;
    public String id;
    public String appId;
    /**
     * A value of 0 is a real value once bit 0 is set, and it is then written and printed like any
     * other.
     */
    public long errorCode;
    public String reason;
    public String topic;
    public String packageName;
    public String category;


    public final boolean hasDebug() {
        return this.debug != null;
    }

    public final boolean hasTarget() {
        return this.target != null;
    }

    public final boolean hasAppId() {
        return this.appId != null;
    }

    /**
     * Unlike the other has methods, this reads the bit set instead of testing for null.
     */
    public final boolean hasErrorCode() {
        return this.issetBitSet.get(0);
    }

    public final boolean hasReason() {
        return this.reason != null;
    }

    public final boolean hasTopic() {
        return this.topic != null;
    }

    public final boolean hasPackageName() {
        return this.packageName != null;
    }

    public final boolean hasCategory() {
        return this.category != null;
    }

    @Override
    public final void read(final Protocol protocol) throws DataException {
        // Reads field headers one by one until the stop marker; field order on the wire does not
        // matter, and a repeated id overwrites the earlier value.
        while (true) {
            final FieldDescriptor field = protocol.readFieldBegin();
            final byte type = field.type;
            // type 0 marks the end of the struct
            if (type == 0) {
                // Validation runs only after the whole struct has been consumed, so a missing id
                // throws even though the other fields were already assigned to this object.
                validate();
                return;
            }
            // Each known id is accepted only when its type code matches the way it is read here:
            // 11 with readString, 12 as a nested PushTarget, and 10 with readI64.
            switch (field.id) {
                case 1:
                    if (type == 11) {
                        this.debug = protocol.readString();
                    } else {
                        // A known id arriving with a different type is skipped instead of
                        // rejected; skipping consumes the value so the next header is read from
                        // the right position.
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 2:
                    if (type == 12) {
                        // A fresh PushTarget is built for each occurrence, so a target that was
                        // set before read is replaced, not merged.
                        this.target = new PushTarget();
                        this.target.read(protocol);
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 3:
                    if (type == 11) {
                        this.id = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 4:
                    if (type == 11) {
                        this.appId = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 6:
                    if (type == 10) {
                        this.errorCode = protocol.readI64();
                        // Without this the value just read would be treated as absent by every
                        // other method.
                        this.issetBitSet.set(0, true);
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 7:
                    if (type == 11) {
                        this.reason = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 8:
                    if (type == 11) {
                        this.topic = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 9:
                    if (type == 11) {
                        this.packageName = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                case 10:
                    if (type == 11) {
                        this.category = protocol.readString();
                    } else {
                        PowerStats.skipField(protocol, type);
                    }
                    break;
                // Ids with no case here, such as 5 or anything above 10, are consumed and dropped.
                default:
                    PowerStats.skipField(protocol, type);
                    break;
            }
        }
    }

    @Override
    public final void write(final Protocol protocol) throws ValidationException {
        // Validating first means nothing at all is written when id is null, instead of a partly
        // written struct.
        validate();
        // Optional fields are emitted only when present; an absent field leaves no header and no
        // value in the stream.
        if (this.debug != null && hasDebug()) {
            protocol.writeFieldBegin(DEBUG_FIELD);
            protocol.writeString(this.debug);
        }
        if (this.target != null && hasTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD);
            this.target.write(protocol);
        }
        // id needs no presence test beyond null, because validate has already thrown if it were
        // null.
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD);
            protocol.writeString(this.id);
        }
        if (this.appId != null && hasAppId()) {
            protocol.writeFieldBegin(APP_ID_FIELD);
            protocol.writeString(this.appId);
        }
        // Written whenever bit 0 is set, even for a value of 0; if the bit is clear, whatever
        // errorCode holds is not written.
        if (hasErrorCode()) {
            protocol.writeFieldBegin(ERROR_CODE_FIELD);
            protocol.writeI64(this.errorCode);
        }
        if (this.reason != null && hasReason()) {
            protocol.writeFieldBegin(REASON_FIELD);
            protocol.writeString(this.reason);
        }
        if (this.topic != null && hasTopic()) {
            protocol.writeFieldBegin(TOPIC_FIELD);
            protocol.writeString(this.topic);
        }
        if (this.packageName != null && hasPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD);
            protocol.writeString(this.packageName);
        }
        if (this.category != null && hasCategory()) {
            protocol.writeFieldBegin(CATEGORY_FIELD);
            protocol.writeString(this.category);
        }
        // field stop marker
        protocol.writeByte((byte) 0);
    }

    /**
     * id is the only required field; every other field may be absent on both read and write.
     */
    public final void validate() throws ValidationException {
        if (this.id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    /**
     * Orders field by field in id order, and the first difference decides. Absent sorts before
     * present because Boolean false compares below true: if this has no debug and the other has
     * one, the result is negative before any value is looked at. Values are compared only when
     * both sides have them.
     */
    @Override
    public final int compareTo(final Object thatStruct) {
        if (!getClass().equals(((XmPushActionSubscriptionResult)thatStruct).getClass())) {
            return getClass().getName().compareTo(thatStruct.getClass().getName());
        }
        int bi = Boolean.valueOf(hasDebug()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasDebug()));
        if (bi != 0) {
            return bi;
        }
        if (hasDebug()) {
            bi = this.debug.compareTo(((XmPushActionSubscriptionResult)thatStruct).debug);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasTarget()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasTarget()));
        if (bi != 0) {
            return bi;
        }
        if (hasTarget()) {
            // Ordering of targets is delegated to PushTarget.compareTo.
            bi = this.target.compareTo(((XmPushActionSubscriptionResult)thatStruct).target);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(id != null).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).id != null));
        if (bi != 0) {
            return bi;
        }
        if (id != null) {
            bi = this.id.compareTo(((XmPushActionSubscriptionResult)thatStruct).id);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasAppId()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasAppId()));
        if (bi != 0) {
            return bi;
        }
        if (hasAppId()) {
            bi = this.appId.compareTo(((XmPushActionSubscriptionResult)thatStruct).appId);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasErrorCode()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasErrorCode()));
        if (bi != 0) {
            return bi;
        }
        if (hasErrorCode()) {
            // The two longs are compared only when both sides have bit 0 set.
            bi = CompareUtil.compare(this.errorCode, ((XmPushActionSubscriptionResult)thatStruct).errorCode);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasReason()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasReason()));
        if (bi != 0) {
            return bi;
        }
        if (hasReason()) {
            bi = this.reason.compareTo(((XmPushActionSubscriptionResult)thatStruct).reason);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasTopic()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasTopic()));
        if (bi != 0) {
            return bi;
        }
        if (hasTopic()) {
            bi = this.topic.compareTo(((XmPushActionSubscriptionResult)thatStruct).topic);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasPackageName()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasPackageName()));
        if (bi != 0) {
            return bi;
        }
        if (hasPackageName()) {
            bi = this.packageName.compareTo(((XmPushActionSubscriptionResult)thatStruct).packageName);
            if (bi != 0) {
                return bi;
            }
        }
        bi = Boolean.valueOf(hasCategory()).compareTo(Boolean.valueOf(((XmPushActionSubscriptionResult)thatStruct).hasCategory()));
        if (bi != 0) {
            return bi;
        }
        if (hasCategory()) {
            bi = this.category.compareTo(((XmPushActionSubscriptionResult)thatStruct).category);
            if (bi != 0) {
                return bi;
            }
        }
        return 0;
    }

     /**
      * Returns false for null or for any object that is not this class; other arguments go to
      * equalsTo.
      */
     @Override
    public final boolean equals(final Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof XmPushActionSubscriptionResult) {
            return this.equalsTo((XmPushActionSubscriptionResult)that);
        }
        return false;
    }

     /**
      * The argument must be non-null; equals checks this before calling. Two instances are equal
      * when every field is either absent on both sides or present on both with equal values; a
      * field present on only one side makes them unequal.
      */
     public final boolean equalsTo(final XmPushActionSubscriptionResult that) {
        boolean this_present_a = true && this.hasDebug();
        boolean that_present_a = true && that.hasDebug();
        if (this_present_a || that_present_a) {
            if (!(this_present_a && that_present_a)) {
                return false;
            }
            if (!this.debug.equals(that.debug)) {
                return false;
            }
        }
        boolean this_present_target = true && this.hasTarget();
        boolean that_present_target = true && that.hasTarget();
        if (this_present_target || that_present_target) {
            if (!(this_present_target && that_present_target)) {
                return false;
            }
            // Target equality uses PushTarget.equalsTo, not equals.
            if (!this.target.equalsTo(that.target)) {
                return false;
            }
        }
        boolean this_present_id = true && (this.id != null);
        boolean that_present_id = true && (that.id != null);
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id)) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        boolean this_present_appId = true && this.hasAppId();
        boolean that_present_appId = true && that.hasAppId();
        if (this_present_appId || that_present_appId) {
            if (!(this_present_appId && that_present_appId)) {
                return false;
            }
            if (!this.appId.equals(that.appId)) {
                return false;
            }
        }
        boolean this_present_errorCode = true && this.hasErrorCode();
        boolean that_present_errorCode = true && that.hasErrorCode();
        // When neither side has bit 0 set, differing stored values do not matter: errorCode 5 with
        // a clear bit equals errorCode 9 with a clear bit.
        if (this_present_errorCode || that_present_errorCode) {
            if (!(this_present_errorCode && that_present_errorCode)) {
                return false;
            }
            if (!(this.errorCode == that.errorCode)) {
                return false;
            }
        }
        boolean this_present_reason = true && this.hasReason();
        boolean that_present_reason = true && that.hasReason();
        if (this_present_reason || that_present_reason) {
            if (!(this_present_reason && that_present_reason)) {
                return false;
            }
            if (!this.reason.equals(that.reason)) {
                return false;
            }
        }
        boolean this_present_topic = true && this.hasTopic();
        boolean that_present_topic = true && that.hasTopic();
        if (this_present_topic || that_present_topic) {
            if (!(this_present_topic && that_present_topic)) {
                return false;
            }
            if (!this.topic.equals(that.topic)) {
                return false;
            }
        }
        boolean this_present_packageName = true && this.hasPackageName();
        boolean that_present_packageName = true && that.hasPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!(this_present_packageName && that_present_packageName)) {
                return false;
            }
            if (!this.packageName.equals(that.packageName)) {
                return false;
            }
        }
        boolean this_present_category = true && this.hasCategory();
        boolean that_present_category = true && that.hasCategory();
        if (this_present_category || that_present_category) {
            if (!(this_present_category && that_present_category)) {
                return false;
            }
            if (!this.category.equals(that.category)) {
                return false;
            }
        }
        return true;
    }

     /**
      * Every instance returns the same value, so hashing stays consistent with equalsTo whichever
      * fields are set, and all instances land in the same bucket of a hash table.
      */
     public final int hashCode() {
        return 0;
    }

     /**
      * id is printed every time, while optional fields are printed only when present. For example,
      * with only id "abc" and errorCode 0 with its bit set, debug and target are skipped, first
      * stays true so no comma comes before "id:abc", and the result is
      * XmPushActionSubscriptionResult(id:abc, errorCode:0).
      */
     public final String toString() {
        final StringBuilder sb = new StringBuilder("XmPushActionSubscriptionResult");
        sb.append("(");
        boolean first = true;
        if (hasDebug()) {
            sb.append("debug:");
            if (this.debug == null) {
                sb.append("null");
            } else {
                sb.append(this.debug);
            }
            first = false;
        }
        if (hasTarget()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("target:");
            if (this.target == null) {
                sb.append("null");
            } else {
                sb.append(this.target);
            }
            first = false;
        }
        // A comma comes before id only if debug or target was printed.
        if (!first) {
            sb.append(", ");
        }
        // When id is null this prints "id:null", which is what the message built by validate
        // shows.
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        // Because id is always printed, first is false from here on, so each later field is
        // preceded by a separator.
        first = false;
        if (hasAppId()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("appId:");
            if (this.appId == null) {
                sb.append("null");
            } else {
                sb.append(this.appId);
            }
            first = false;
        }
        if (hasErrorCode()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("errorCode:");
            // Printed as a decimal number straight from the long.
            sb.append(this.errorCode);
            first = false;
        }
        if (hasReason()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("reason:");
            if (this.reason == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
            first = false;
        }
        if (hasTopic()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
            first = false;
        }
        if (hasPackageName()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
            first = false;
        }
        if (hasCategory()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
            first = false;
        }
        // An instance with nothing set prints as XmPushActionSubscriptionResult(id:null).
        sb.append(")");
        return sb.toString();
    }
}
