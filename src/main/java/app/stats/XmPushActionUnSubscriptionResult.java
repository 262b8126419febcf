/*
 * Holds the result of an unsubscribe action as a required id plus optional fields, and moves it to
 * and from a Protocol stream one tagged field at a time. read loops over field headers until a
 * type-0 stop marker, stores each known id whose type code matches, hands everything else to
 * PowerStats.skipField, and then calls validate. write calls validate first, emits each present
 * field in ascending id order and ends with a stop marker. Reference fields count as present when
 * non-null, errorCode when bit 0 of issetBitfield is set, and equals, compareTo and toString all
 * use those same presence checks.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class XmPushActionUnSubscriptionResult implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type code with a field id, and read checks that code before
     * decoding: 11 goes with every field read by readString, 10 with errorCode read by readI64,
     * and 12 with the nested target read by PushTarget.read.
     */
    public static final FieldDescriptor APP_ID_FIELD = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte) 11, (short) 10);
    public static final FieldDescriptor DEBUG_FIELD = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor ERROR_CODE_FIELD = new FieldDescriptor((byte) 10, (short) 6);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor PACKAGE_NAME_FIELD = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor REASON_FIELD = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor TOPIC_FIELD = new FieldDescriptor((byte) 11, (short) 8);
    public String appId;
    public String category;
    // bit 0 tracks whether errorCode has been set
    public final BitSet issetBitfield = new BitSet(1);
    public String debug;
    /**
     * A long defaults to 0, so its value cannot signal absence and presence lives in issetBitfield
     * instead; assigning this public field directly without setting bit 0 leaves it invisible to
     * write, equals, compareTo and toString.
     */
    public long errorCode;
    public String id;
    public String packageName;
    public String reason;
    public PushTarget target;
    public String topic;

    /**
     * For reference fields, presence is just a null test, so assigning null is the way to clear a
     * field and assigning any non-null value marks it present.
     */
    public final boolean isSetAppId() {
        return this.appId != null;
    }

    public final boolean isSetCategory() {
        return this.category != null;
    }

    public final boolean isSetDebug() {
        return this.debug != null;
    }

    public final boolean isSetErrorCode() {
        return this.issetBitfield.get(0);
    }

    public final boolean isSetPackageName() {
        return this.packageName != null;
    }

    public final boolean isSetReason() {
        return this.reason != null;
    }

    public final boolean isSetTarget() {
        return this.target != null;
    }

    public final boolean isSetTopic() {
        return this.topic != null;
    }

    @Override
    public final void read(Protocol iprot) throws DataException {
        // Each pass consumes one field header and then either that field's value or a skip of it,
        // so the stream stays aligned on the next header even when an id or type is unexpected.
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            byte b = field.type;
            // a field type of 0 marks the end of the struct
            if (b == 0) {
                // Validation runs only after the stop marker has been consumed, so a missing id is
                // reported after the whole struct, including any skipped fields, has been read.
                validate();
                return;
            }
            // A known id that arrives with a different type code is skipped, not rejected, and the
            // field keeps whatever it held before; for example, id 6 arriving with type 11 goes to
            // skipField and bit 0 is not set by it.
            switch (field.id) {
                case 1:
                    if (b == 11) {
                        this.debug = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 2:
                    if (b == 12) {
                        // A new PushTarget is built for each occurrence, so a repeated id 2
                        // replaces the earlier target rather than merging into it.
                        this.target = new PushTarget();
                        this.target.read(iprot);
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 3:
                    if (b == 11) {
                        this.id = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 4:
                    if (b == 11) {
                        this.appId = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 6:
                    if (b == 10) {
                        this.errorCode = iprot.readI64();
                        // Bit 0 is set together with the value, so a decoded errorCode of 0 still
                        // counts as present.
                        this.issetBitfield.set(0, true);
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 7:
                    if (b == 11) {
                        this.reason = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 8:
                    if (b == 11) {
                        this.topic = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 9:
                    if (b == 11) {
                        this.packageName = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                case 10:
                    if (b == 11) {
                        this.category = iprot.readString();
                        break;
                    } else {
                        PowerStats.skipField(iprot, b);
                        break;
                    }
                default:
                    // Ids without a case here are skipped according to their type code, which lets
                    // the loop continue past fields it does not store.
                    PowerStats.skipField(iprot, b);
                    break;
            }
        }
    }

    /**
     * Only id is required; every other field may be absent. The message uses toString, which
     * prints id even when it is null, so a failure reads as id:null.
     */
    public final void validate() throws ProtocolException {
        if (this.id == null) {
            throw new ProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
    }

    @Override
    public final void write(Protocol oprot) throws ProtocolException {
        // Because this check comes before any output, a struct without an id throws before the
        // first writeFieldBegin, and nothing is written for it.
        validate();
        if (this.debug != null && isSetDebug()) {
            oprot.writeFieldBegin(DEBUG_FIELD);
            oprot.writeString(this.debug);
        }
        if (this.target != null && isSetTarget()) {
            oprot.writeFieldBegin(TARGET_FIELD);
            this.target.write(oprot);
        }
        // No presence helper is consulted for id; the null test here matches what validate has
        // just enforced.
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD);
            oprot.writeString(this.id);
        }
        if (this.appId != null && isSetAppId()) {
            oprot.writeFieldBegin(APP_ID_FIELD);
            oprot.writeString(this.appId);
        }
        // errorCode depends only on bit 0, so a stored value of 0 is still written when the bit is
        // set, and a nonzero value is dropped when it is not.
        if (isSetErrorCode()) {
            oprot.writeFieldBegin(ERROR_CODE_FIELD);
            oprot.writeI64(this.errorCode);
        }
        if (this.reason != null && isSetReason()) {
            oprot.writeFieldBegin(REASON_FIELD);
            oprot.writeString(this.reason);
        }
        if (this.topic != null && isSetTopic()) {
            oprot.writeFieldBegin(TOPIC_FIELD);
            oprot.writeString(this.topic);
        }
        if (this.packageName != null && isSetPackageName()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD);
            oprot.writeString(this.packageName);
        }
        if (this.category != null && isSetCategory()) {
            oprot.writeFieldBegin(CATEGORY_FIELD);
            oprot.writeString(this.category);
        }
        // This stop marker is what read's type-0 check waits for, so leaving it out would make a
        // reader run on into whatever follows.
        oprot.writeFieldStop();
    }

    @Override
    public final int compareTo(Object otherObject) {
        XmPushActionUnSubscriptionResult obj = (XmPushActionUnSubscriptionResult) otherObject;
        int lastComparison;
        if (!XmPushActionUnSubscriptionResult.class.equals(obj.getClass())) {
            return XmPushActionUnSubscriptionResult.class.getName().compareTo(XmPushActionUnSubscriptionResult.class.getName());
        }
        // Fields are compared in id order, first by presence and then by value when both sides
        // have the field; Boolean.compareTo puts false before true, so a struct lacking debug
        // sorts before one that has it, and the first nonzero result decides.
        lastComparison = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(obj.isSetDebug()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDebug() && (lastComparison = this.debug.compareTo(obj.debug)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(obj.isSetTarget()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The nested target is ordered by PushTarget's own compareTo.
        if (isSetTarget() && (lastComparison = this.target.compareTo(obj.target)) != 0) {
            return lastComparison;
        }
        // id presence is tested with a null check directly, giving the same ordering as the other
        // fields.
        lastComparison = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(obj.id != null));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.id != null && (lastComparison = this.id.compareTo(obj.id)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetAppId()).compareTo(Boolean.valueOf(obj.isSetAppId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAppId() && (lastComparison = this.appId.compareTo(obj.appId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(Boolean.valueOf(obj.isSetErrorCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // errorCode values are compared only when both structs have bit 0 set; otherwise the
        // presence step above has already decided.
        if (isSetErrorCode() && (lastComparison = CompareUtil.compareLong(this.errorCode, obj.errorCode)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetReason()).compareTo(Boolean.valueOf(obj.isSetReason()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReason() && (lastComparison = this.reason.compareTo(obj.reason)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(obj.isSetTopic()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTopic() && (lastComparison = this.topic.compareTo(obj.topic)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(obj.isSetPackageName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPackageName() && (lastComparison = this.packageName.compareTo(obj.packageName)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(obj.isSetCategory()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCategory() && (lastComparison = this.category.compareTo(obj.category)) != 0) {
            return lastComparison;
        }
        // Zero means every field had the same presence on both sides and equal values wherever
        // present.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof XmPushActionUnSubscriptionResult)) {
            return false;
        }
        XmPushActionUnSubscriptionResult that = (XmPushActionUnSubscriptionResult) obj;
        boolean thisPresentDebug = isSetDebug();
        boolean thatPresentDebug = that.isSetDebug();
        // Each field follows the same rule: if exactly one side has it, the structs differ; if
        // neither has it, checking moves on; if both have it, the values must be equal. For
        // example, debug null against "x" returns false, while null against null passes to target.
        if ((thisPresentDebug || thatPresentDebug) && (!thisPresentDebug || !thatPresentDebug || !this.debug.equals(that.debug))) {
            return false;
        }
        boolean thisPresentTarget = isSetTarget();
        boolean thatPresentTarget = that.isSetTarget();
        // The nested target is matched with PushTarget.equalsTo, not equals.
        if ((thisPresentTarget || thatPresentTarget) && (!thisPresentTarget || !thatPresentTarget || !this.target.equalsTo(that.target))) {
            return false;
        }
        // id presence is held as 1 or 0 instead of a boolean, but the test that follows applies
        // the same rule as the other fields.
        int thisPresentId = this.id != null ? 1 : 0;
        int thatPresentId = that.id != null ? 1 : 0;
        if ((thisPresentId != 0 || thatPresentId != 0) && (thisPresentId == 0 || thatPresentId == 0 || !this.id.equals(that.id))) {
            return false;
        }
        boolean thisPresentAppId = isSetAppId();
        boolean thatPresentAppId = that.isSetAppId();
        if ((thisPresentAppId || thatPresentAppId) && (!thisPresentAppId || !thatPresentAppId || !this.appId.equals(that.appId))) {
            return false;
        }
        boolean thisPresentErrorCode = isSetErrorCode();
        boolean thatPresentErrorCode = that.isSetErrorCode();
        // errorCode values are compared only when both bits are set, so two structs that both have
        // bit 0 clear are equal here even if their stored longs differ.
        if ((thisPresentErrorCode || thatPresentErrorCode) && (!thisPresentErrorCode || !thatPresentErrorCode || this.errorCode != that.errorCode)) {
            return false;
        }
        boolean thisPresentReason = isSetReason();
        boolean thatPresentReason = that.isSetReason();
        if ((thisPresentReason || thatPresentReason) && (!thisPresentReason || !thatPresentReason || !this.reason.equals(that.reason))) {
            return false;
        }
        boolean thisPresentTopic = isSetTopic();
        boolean thatPresentTopic = that.isSetTopic();
        if ((thisPresentTopic || thatPresentTopic) && (!thisPresentTopic || !thatPresentTopic || !this.topic.equals(that.topic))) {
            return false;
        }
        boolean thisPresentPackageName = isSetPackageName();
        boolean thatPresentPackageName = that.isSetPackageName();
        if ((thisPresentPackageName || thatPresentPackageName) && (!thisPresentPackageName || !thatPresentPackageName || !this.packageName.equals(that.packageName))) {
            return false;
        }
        boolean thisPresentCategory = isSetCategory();
        boolean thatPresentCategory = that.isSetCategory();
        if ((thisPresentCategory || thatPresentCategory) && (!thisPresentCategory || !thatPresentCategory || !this.category.equals(that.category))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance hashes to 0, so objects that equals treats as equal always share a hash
        // code.
        return 0;
    }

    @Override
    public final String toString() {
        // Optional fields appear only when present, separated by ", ", and first tracks whether a
        // separator is needed before target and before id. For example, a struct holding only id
        // "7" and errorCode 3 renders as XmPushActionUnSubscriptionResult(id:7, errorCode:3).
        StringBuilder sb = new StringBuilder("XmPushActionUnSubscriptionResult(");
        boolean first = true;
        if (isSetDebug()) {
            sb.append("debug:");
            if (this.debug == null) {
                sb.append("null");
            } else {
                sb.append(this.debug);
            }
            first = false;
        }
        if (isSetTarget()) {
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
        // id is printed whether or not it is set, so each field after it can add its separator
        // without consulting first.
        if (!first) {
            sb.append(", ");
        }
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        if (isSetAppId()) {
            sb.append(", ");
            sb.append("appId:");
            if (this.appId == null) {
                sb.append("null");
            } else {
                sb.append(this.appId);
            }
        }
        if (isSetErrorCode()) {
            sb.append(", ");
            sb.append("errorCode:");
            // The long is appended as its decimal digits, and it only reaches this point when bit
            // 0 is set.
            sb.append(this.errorCode);
        }
        if (isSetReason()) {
            sb.append(", ");
            sb.append("reason:");
            if (this.reason == null) {
                sb.append("null");
            } else {
                sb.append(this.reason);
            }
        }
        if (isSetTopic()) {
            sb.append(", ");
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
        }
        if (isSetPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }
        if (isSetCategory()) {
            sb.append(", ");
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
        }
        // The closing parenthesis is added even when no field is present beyond id, so the output
        // always starts with the class name and ends with ")".
        sb.append(")");
        return sb.toString();
    }
}
