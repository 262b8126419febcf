/*
 * Holds a record of three required identifying strings, an error code, optional strings, an
 * optional string list, a nested target and a boolean, and converts it to and from a Protocol
 * stream. read loops over field headers until one of type 0, stores each recognised id and type
 * pair and skips anything else through PowerStats.skipField, then demands the error code and runs
 * validate. write runs validate first, emits the set fields in ascending id order and ends with a
 * zero byte. The BitSet records presence for the two primitive fields, which cannot be null, while
 * reference fields count as present when non-null; compareTo, equals and toString rely on the same
 * presence rules.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class XmPushActionCommandResult implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type code with a field id and is written by write just before
     * the value; the codes agree with the types read accepts, such as 11 for values read with
     * readString, 10 for readI64, 15 for a list, 12 for a nested target and 2 for readBool.
     */
    public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor CMD_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor ERROR_CODE_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 7);
    public static final FieldDescriptor REASON_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor CMD_ARGS_FIELD_DESC = new FieldDescriptor((byte) 15, (short) 10);
    public static final FieldDescriptor CATEGORY_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 12);
    public static final FieldDescriptor RESPONSE_TO_CLIENT_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 13);
    /**
     * Raw list that read fills with Strings; write casts every element to String, so any other
     * element type makes write throw ClassCastException.
     */
    public ArrayList cmdArgs;
    public PushTarget target;
    public String id;
    public String appId;
    /**
     * Primitive, so its presence lives in bit 0 of isSetBitfield rather than in a null check; read
     * refuses a stream that leaves the bit clear.
     */
    public long errorCode;
    public String cmdName;
    public String reason;
    public String packageName;
    public String category;
    // bit 0: errorCode is set, bit 1: response2Client is set
    public final BitSet isSetBitfield = new BitSet(2);
    /**
     * Defaults to true, but write emits it only when bit 1 is set, so on a new instance the value
     * stays local and is not sent.
     */
    public boolean response2Client = true;

    /**
     * Presence of a reference field means non-null; the same rule holds for the reason,
     * packageName, category and cmdArgs checks below.
     */
    public final boolean isSetTarget() {
        return this.target != null;
    }

    /**
     * Checks just the three required strings; errorCode is not checked here because read tests bit
     * 0 itself and write always emits the value. The exception message embeds toString, so it
     * shows every field that is present.
     */
    public final void validate() throws ProtocolException {
        if (this.id == null) {
            throw new ProtocolException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new ProtocolException("Required field 'appId' was not present! Struct: " + toString());
        }
        if (this.cmdName == null) {
            throw new ProtocolException("Required field 'cmdName' was not present! Struct: " + toString());
        }
    }

    public final boolean isSetReason() {
        return this.reason != null;
    }

    public final boolean isSetPackageName() {
        return this.packageName != null;
    }

    public final boolean isSetCategory() {
        return this.category != null;
    }

    public final boolean isSetCmdArgs() {
        return this.cmdArgs != null;
    }

    public final boolean isSetResponse2Client() {
        return this.isSetBitfield.get(1);
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        // Calling getClass on a null protocol throws NullPointerException before any field is
        // consumed.
        protocol.getClass();
        while (true) {
            FieldDescriptor readFieldBegin = protocol.readFieldBegin();
            byte b = readFieldBegin.type;
            // Type 0 ends the field sequence. Example: a stream carrying ids 3, 4 and 5 but no id
            // 7 leaves bit 0 clear and throws here, even though validate alone would pass.
            if (b == 0) {
                if (this.isSetBitfield.get(0)) {
                    validate();
                    return;
                } else {
                    throw new ProtocolException("Required field 'errorCode' was not found in serialized data! Struct: " + toString());
                }
            }
            BitSet bitSet = this.isSetBitfield;
            // A known id arriving with an unexpected type is skipped and leaves the member
            // unchanged; an id that repeats overwrites the earlier value, so the last occurrence
            // wins.
            switch (readFieldBegin.id) {
                case 2:
                    if (b == 12) {
                        PushTarget pushTarget = new PushTarget();
                        // The new target is stored before its own read runs, so if that nested
                        // read throws, this field keeps a partly filled object.
                        this.target = pushTarget;
                        pushTarget.read(protocol);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 3:
                    if (b == 11) {
                        this.id = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 4:
                    if (b == 11) {
                        this.appId = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 5:
                    if (b == 11) {
                        this.cmdName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 7:
                    if (b == 10) {
                        // Setting bit 0 right after the value is read is what lets the
                        // end-of-struct check succeed.
                        this.errorCode = protocol.readI64();
                        bitSet.set(0, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 8:
                    if (b == 11) {
                        this.reason = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 9:
                    if (b == 11) {
                        this.packageName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 10:
                    if (b == 15) {
                        ListHeader readListBegin = protocol.readListBegin();
                        // A negative count is rejected before any allocation; a count of zero
                        // yields an empty but non-null list, which isSetCmdArgs reports as set and
                        // write sends back as an empty list.
                        if (readListBegin.size < 0) {
                            throw new ProtocolException("Negative list size: " + readListBegin.size);
                        }
                        // A fresh list replaces any list from an earlier occurrence of id 10.
                        // Example: a header with size 2 runs the loop twice and adds two strings
                        // in stream order.
                        this.cmdArgs = new ArrayList();
                        for (int i = 0; i < readListBegin.size; i++) {
                            String readString = protocol.readString();
                            this.cmdArgs.add(readString);
                        }
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 12:
                    if (b == 11) {
                        this.category = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 13:
                    if (b == 2) {
                        this.response2Client = protocol.readBool();
                        // Marks the boolean as present so that write, compareTo, equals and
                        // toString take it into account.
                        bitSet.set(1, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                default:
                    // Ids that the switch does not list are skipped, so extra fields in the stream
                    // do not stop the read.
                    PowerStats.skipField(protocol, b);
                    break;
            }
        }
    }

    @Override
    public final void write(Protocol protocol) throws ProtocolException {
        // Validation runs before anything is written, so a missing required string throws with
        // nothing sent for this record.
        validate();
        protocol.getClass();
        if (this.target != null && isSetTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(protocol);
        }
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD_DESC);
            protocol.writeString(this.id);
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD_DESC);
            protocol.writeString(this.appId);
        }
        if (this.cmdName != null) {
            protocol.writeFieldBegin(CMD_NAME_FIELD_DESC);
            protocol.writeString(this.cmdName);
        }
        // Written whatever the state of bit 0, so an instance that never set errorCode sends the
        // default 0.
        protocol.writeFieldBegin(ERROR_CODE_FIELD_DESC);
        protocol.writeI64(this.errorCode);
        if (this.reason != null && isSetReason()) {
            protocol.writeFieldBegin(REASON_FIELD_DESC);
            protocol.writeString(this.reason);
        }
        if (this.packageName != null && isSetPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            protocol.writeString(this.packageName);
        }
        if (this.cmdArgs != null && isSetCmdArgs()) {
            protocol.writeFieldBegin(CMD_ARGS_FIELD_DESC);
            // The list header is written by hand as the element type byte 11 followed by the
            // element count as an I32, then each element as a string in list order.
            int size = this.cmdArgs.size();
            protocol.writeByte((byte) 11);
            protocol.writeI32(size);
            Iterator it = this.cmdArgs.iterator();
            while (it.hasNext()) {
                protocol.writeString((String) it.next());
            }
        }
        if (this.category != null && isSetCategory()) {
            protocol.writeFieldBegin(CATEGORY_FIELD_DESC);
            protocol.writeString(this.category);
        }
        // Unlike the reference fields, this one depends on bit 1 and not on its value, so a false
        // value is still sent once the bit is set.
        if (isSetResponse2Client()) {
            protocol.writeFieldBegin(RESPONSE_TO_CLIENT_FIELD_DESC);
            // The boolean goes out as a single byte, 1 for true and 0 for false.
            protocol.writeByte(this.response2Client ? (byte) 1 : (byte) 0);
        }
        // A lone zero byte ends the field sequence for this record.
        protocol.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object obj) {
        Class<XmPushActionCommandResult> cls = XmPushActionCommandResult.class;
        XmPushActionCommandResult value = (XmPushActionCommandResult) obj;
        if (!cls.equals(value.getClass())) {
            return cls.getName().compareTo(cls.getName());
        }
        int compareTo2 = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(value.isSetTarget()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetTarget() && (compareTo2 = this.target.compareTo(value.target)) != 0) {
            return compareTo2;
        }
        int compareTo3 = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(value.id != null));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        String str = this.id;
        if (str != null && (compareTo3 = str.compareTo(value.id)) != 0) {
            return compareTo3;
        }
        int compareTo4 = Boolean.valueOf(this.appId != null).compareTo(Boolean.valueOf(value.appId != null));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        String str2 = this.appId;
        if (str2 != null && (compareTo4 = str2.compareTo(value.appId)) != 0) {
            return compareTo4;
        }
        int compareTo5 = Boolean.valueOf(this.cmdName != null).compareTo(Boolean.valueOf(value.cmdName != null));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        String str3 = this.cmdName;
        if (str3 != null && (compareTo5 = str3.compareTo(value.cmdName)) != 0) {
            return compareTo5;
        }
        // errorCode presence comes from bit 0, and the values are compared only when this side's
        // bit is set; the presence check above has already made both bits equal.
        int compareTo6 = Boolean.valueOf(this.isSetBitfield.get(0)).compareTo(Boolean.valueOf(value.isSetBitfield.get(0)));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (this.isSetBitfield.get(0) && (compareTo6 = CompareUtil.compareLongs(this.errorCode, value.errorCode)) != 0) {
            return compareTo6;
        }
        int compareTo7 = Boolean.valueOf(isSetReason()).compareTo(Boolean.valueOf(value.isSetReason()));
        if (compareTo7 != 0) {
            return compareTo7;
        }
        if (isSetReason() && (compareTo7 = this.reason.compareTo(value.reason)) != 0) {
            return compareTo7;
        }
        int compareTo8 = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(value.isSetPackageName()));
        if (compareTo8 != 0) {
            return compareTo8;
        }
        if (isSetPackageName() && (compareTo8 = this.packageName.compareTo(value.packageName)) != 0) {
            return compareTo8;
        }
        int compareTo9 = Boolean.valueOf(isSetCmdArgs()).compareTo(Boolean.valueOf(value.isSetCmdArgs()));
        if (compareTo9 != 0) {
            return compareTo9;
        }
        // Both lists are non-null at this point, since their presence flags matched and this one
        // is set.
        if (isSetCmdArgs() && (compareTo9 = CompareUtil.compareLists(this.cmdArgs, value.cmdArgs)) != 0) {
            return compareTo9;
        }
        int compareTo10 = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(value.isSetCategory()));
        if (compareTo10 != 0) {
            return compareTo10;
        }
        if (isSetCategory() && (compareTo10 = this.category.compareTo(value.category)) != 0) {
            return compareTo10;
        }
        int compareTo11 = Boolean.valueOf(isSetResponse2Client()).compareTo(Boolean.valueOf(value.isSetResponse2Client()));
        if (compareTo11 != 0) {
            return compareTo11;
        }
        if (isSetResponse2Client() && (compareTo11 = CompareUtil.compareBooleans(this.response2Client, value.response2Client)) != 0) {
            return compareTo11;
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof XmPushActionCommandResult)) {
            XmPushActionCommandResult xmPushActionCommandResult = (XmPushActionCommandResult) obj;
            boolean isSetTarget = isSetTarget();
            boolean isSetTarget2 = xmPushActionCommandResult.isSetTarget();
            // The nested target is compared through isEqualTo and not equals.
            if ((!isSetTarget && !isSetTarget2) || (isSetTarget && isSetTarget2 && this.target.isEqualTo(xmPushActionCommandResult.target))) {
                boolean z = this.id != null;
                boolean z2 = xmPushActionCommandResult.id != null;
                if ((!z && !z2) || (z && z2 && this.id.equals(xmPushActionCommandResult.id))) {
                    boolean z3 = this.appId != null;
                    boolean z4 = xmPushActionCommandResult.appId != null;
                    if ((!z3 && !z4) || (z3 && z4 && this.appId.equals(xmPushActionCommandResult.appId))) {
                        boolean z5 = this.cmdName != null;
                        boolean z6 = xmPushActionCommandResult.cmdName != null;
                        if ((!z5 && !z6) || (z5 && z6 && this.cmdName.equals(xmPushActionCommandResult.cmdName))) {
                            // errorCode is compared by value alone, without bit 0, so two
                            // instances with equal codes pass this step even when only one of them
                            // has bit 0 set, although compareTo orders such a pair apart.
                            if (!(this.errorCode == xmPushActionCommandResult.errorCode)) {
                                return false;
                            }
                            boolean isSetReason = isSetReason();
                            boolean isSetReason2 = xmPushActionCommandResult.isSetReason();
                            if ((!isSetReason && !isSetReason2) || (isSetReason && isSetReason2 && this.reason.equals(xmPushActionCommandResult.reason))) {
                                boolean isSetPackageName = isSetPackageName();
                                boolean isSetPackageName2 = xmPushActionCommandResult.isSetPackageName();
                                if ((!isSetPackageName && !isSetPackageName2) || (isSetPackageName && isSetPackageName2 && this.packageName.equals(xmPushActionCommandResult.packageName))) {
                                    boolean isSetCmdArgs = isSetCmdArgs();
                                    boolean isSetCmdArgs2 = xmPushActionCommandResult.isSetCmdArgs();
                                    // ArrayList equality compares the elements pairwise in order,
                                    // so the same strings in a different order do not match.
                                    if ((!isSetCmdArgs && !isSetCmdArgs2) || (isSetCmdArgs && isSetCmdArgs2 && this.cmdArgs.equals(xmPushActionCommandResult.cmdArgs))) {
                                        boolean isSetCategory = isSetCategory();
                                        boolean isSetCategory2 = xmPushActionCommandResult.isSetCategory();
                                        if ((!isSetCategory && !isSetCategory2) || (isSetCategory && isSetCategory2 && this.category.equals(xmPushActionCommandResult.category))) {
                                            boolean isSetResponse2Client = isSetResponse2Client();
                                            boolean isSetResponse2Client2 = xmPushActionCommandResult.isSetResponse2Client();
                                            // When neither side has bit 1 set the stored booleans
                                            // are ignored, so the default true and a false that
                                            // was never marked present compare equal.
                                            if (!isSetResponse2Client && !isSetResponse2Client2) {
                                                return true;
                                            }
                                            if (isSetResponse2Client && isSetResponse2Client2) {
                                                return this.response2Client == xmPushActionCommandResult.response2Client;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        boolean z;
        StringBuilder sb = new StringBuilder("XmPushActionCommandResult(");
        if (isSetTarget()) {
            sb.append("target:");
            PushTarget pushTarget = this.target;
            if (pushTarget == null) {
                sb.append("null");
            } else {
                sb.append(pushTarget);
            }
            z = false;
        } else {
            z = true;
        }
        // A separator follows the target only when the target was printed, so the text never
        // starts with a comma.
        if (!z) {
            sb.append(", ");
        }
        sb.append("id:");
        String str = this.id;
        if (str == null) {
            sb.append("null");
        } else {
            sb.append(str);
        }
        sb.append(", ");
        sb.append("appId:");
        String str2 = this.appId;
        if (str2 == null) {
            sb.append("null");
        } else {
            sb.append(str2);
        }
        sb.append(", ");
        sb.append("cmdName:");
        String str3 = this.cmdName;
        if (str3 == null) {
            sb.append("null");
        } else {
            sb.append(str3);
        }
        sb.append(", ");
        sb.append("errorCode:");
        // The code is printed even when bit 0 is clear, so a value never set shows as 0.
        sb.append(this.errorCode);
        if (isSetReason()) {
            sb.append(", ");
            sb.append("reason:");
            String str4 = this.reason;
            if (str4 == null) {
                sb.append("null");
            } else {
                sb.append(str4);
            }
        }
        if (isSetPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            String str5 = this.packageName;
            if (str5 == null) {
                sb.append("null");
            } else {
                sb.append(str5);
            }
        }
        if (isSetCmdArgs()) {
            sb.append(", ");
            sb.append("cmdArgs:");
            ArrayList arrayList = this.cmdArgs;
            if (arrayList == null) {
                sb.append("null");
            } else {
                sb.append(arrayList);
            }
        }
        if (isSetCategory()) {
            sb.append(", ");
            sb.append("category:");
            String str6 = this.category;
            if (str6 == null) {
                sb.append("null");
            } else {
                sb.append(str6);
            }
        }
        // Shown only when bit 1 is set, which matches the condition write uses to emit it.
        if (isSetResponse2Client()) {
            sb.append(", ");
            sb.append("response2Client:");
            sb.append(this.response2Client);
        }
        sb.append(")");
        return sb.toString();
    }
}
