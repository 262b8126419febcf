/*
 * Holds a command message with required id, appId and cmdName strings and several optional fields,
 * and converts it to and from a field-tagged Protocol stream. read loops over field headers and
 * dispatches on field id and type code, recording the presence of the three primitive fields in
 * setFields. A type-0 header ends that loop, and validate then runs. write calls validate first,
 * then emits each present field under its static FieldDescriptor and closes with the single zero
 * byte that read treats as its stop. Presence also drives equals, compareTo and toString: a
 * reference field counts as present when non-null, and a primitive field when its bit is set.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

/**
 * All state sits in public fields that read fills in place, and nothing in the class copies or
 * locks them, so callers share whatever lists and objects they assign.
 */
public final class XmPushActionCommand implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs the type code and field id that write puts before a value, and the
     * switch in read accepts the same id and type pairs; changing one side without the other makes
     * read skip that field.
     */
    public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor CMD_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor CMD_ARGS_FIELD_DESC = new FieldDescriptor((byte) 15, (short) 6);
    public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor CATEGORY_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor UPDATE_CACHE_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 10);
    public static final FieldDescriptor RESPONSE_TO_CLIENT_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 11);
    public static final FieldDescriptor CREATED_TS_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 12);

    /**
     * appId, id and cmdName are required: validate rejects a null in any of them, and both read
     * and write call it.
     */
    public String appId;
    /**
     * An empty list still counts as set, since presence is only a null check; write then emits a
     * count of zero.
     */
    public ArrayList<String> cmdArgs;
    public String cmdName;
    /**
     * createdTs, response2Client and updateCache are primitives whose defaults cannot mean absent,
     * so their presence lives only in setFields, and assigning one directly does not mark it set.
     */
    public long createdTs;
    public String id;
    public PushTarget target;
    public String packageName;
    // presence bits: 0 = updateCache, 1 = response2Client, 2 = createdTs
    public BitSet setFields = new BitSet(3);
    public String category;
    public boolean response2Client;
    public boolean updateCache;

    /**
     * For reference fields, presence is simply non-null, so setting one to null is how it is
     * cleared.
     */
    public final boolean isCategorySet() {
        return category != null;
    }

    public final boolean isCmdArgsSet() {
        return cmdArgs != null;
    }

    /**
     * For primitive fields, presence reads the bit given in the setFields comment; within this
     * class only read sets these bits.
     */
    public final boolean isCreatedTsSet() {
        return setFields.get(2);
    }

    public final boolean isPackageNameSet() {
        return packageName != null;
    }

    public final boolean isResponse2ClientSet() {
        return setFields.get(1);
    }

    public final boolean isTargetSet() {
        return target != null;
    }

    public final boolean isUpdateCacheSet() {
        return setFields.get(0);
    }

    /**
     * Checks only the three required strings. The message embeds toString, so a failure shows
     * every field already present: a struct read without cmdName reports its id and appId next to
     * cmdName:null.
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

    /**
     * Compares field by field in id order, target first and createdTs last. For each field an
     * unset side sorts before a set one, because Boolean false compares below true, and values are
     * compared only when both sides are set. Example: if this has no target and the other has one,
     * the first comparison gives -1 and no later field is examined.
     */
    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException for any argument that is not an XmPushActionCommand,
        // and a null argument fails with NullPointerException at getClass.
        XmPushActionCommand comment = (XmPushActionCommand) other;
        if (!XmPushActionCommand.class.equals(comment.getClass())) {
            return XmPushActionCommand.class.getName().compareTo(XmPushActionCommand.class.getName());
        }
        int lastComparison = Boolean.valueOf(isTargetSet()).compareTo(Boolean.valueOf(comment.isTargetSet()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Each nested if goes deeper only when this field is equal or unset on both sides;
        // otherwise the non-zero lastComparison falls through to the matching return below.
        if (!isTargetSet() || (lastComparison = this.target.compareTo(comment.target)) == 0) {
            lastComparison = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(comment.id != null));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (this.id == null || (lastComparison = this.id.compareTo(comment.id)) == 0) {
                lastComparison = Boolean.valueOf(this.appId != null).compareTo(Boolean.valueOf(comment.appId != null));
                if (lastComparison != 0) {
                    return lastComparison;
                }
                if (this.appId == null || (lastComparison = this.appId.compareTo(comment.appId)) == 0) {
                    lastComparison = Boolean.valueOf(this.cmdName != null).compareTo(Boolean.valueOf(comment.cmdName != null));
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                    if (this.cmdName == null || (lastComparison = this.cmdName.compareTo(comment.cmdName)) == 0) {
                        lastComparison = Boolean.valueOf(isCmdArgsSet()).compareTo(Boolean.valueOf(comment.isCmdArgsSet()));
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                        // cmdArgs order is decided by CompareUtil.compareLists rather than by
                        // comparing list strings.
                        if (!isCmdArgsSet() || (lastComparison = CompareUtil.compareLists(this.cmdArgs, comment.cmdArgs)) == 0) {
                            lastComparison = Boolean.valueOf(isPackageNameSet()).compareTo(Boolean.valueOf(comment.isPackageNameSet()));
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                            if (!isPackageNameSet() || (lastComparison = this.packageName.compareTo(comment.packageName)) == 0) {
                                lastComparison = Boolean.valueOf(isCategorySet()).compareTo(Boolean.valueOf(comment.isCategorySet()));
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                                if (!isCategorySet() || (lastComparison = this.category.compareTo(comment.category)) == 0) {
                                    lastComparison = Boolean.valueOf(isUpdateCacheSet()).compareTo(Boolean.valueOf(comment.isUpdateCacheSet()));
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                    // Boolean values go through CompareUtil.compareBooleans only
                                    // when both bits are set, so a value left behind a clear bit
                                    // never affects the order.
                                    if (!isUpdateCacheSet() || (lastComparison = CompareUtil.compareBooleans(this.updateCache, comment.updateCache)) == 0) {
                                        lastComparison = Boolean.valueOf(isResponse2ClientSet()).compareTo(Boolean.valueOf(comment.isResponse2ClientSet()));
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                        if (!isResponse2ClientSet() || (lastComparison = CompareUtil.compareBooleans(this.response2Client, comment.response2Client)) == 0) {
                                            lastComparison = Boolean.valueOf(isCreatedTsSet()).compareTo(Boolean.valueOf(comment.isCreatedTsSet()));
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                            if (isCreatedTsSet()) {
                                                lastComparison = CompareUtil.compareLongs(this.createdTs, comment.createdTs);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }
                                            // Zero is reached only after all ten fields tie in
                                            // both presence and value.
                                            return 0;
                                        }
                                        return lastComparison;
                                    }
                                    return lastComparison;
                                }
                                return lastComparison;
                            }
                            return lastComparison;
                        }
                        return lastComparison;
                    }
                    return lastComparison;
                }
                return lastComparison;
            }
            return lastComparison;
        }
        return lastComparison;
    }

    /**
     * Two objects are equal only when each field is present on both sides or absent on both and,
     * where present, holds equal values. The test (thisPresent || thatPresent) && !(both && equal)
     * rejects a mismatch in either presence or value. Primitive values behind a clear bit are
     * ignored: updateCache true versus false, with bit 0 clear on both sides, still compares
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Because the class is final, passing instanceof here means the argument has exactly this
        // class.
        if (!(obj instanceof XmPushActionCommand)) {
            return false;
        }
        XmPushActionCommand that = (XmPushActionCommand) obj;
        boolean this_present_target = isTargetSet();
        boolean that_present_target = that.isTargetSet();
        if ((this_present_target || that_present_target)
                && !(this_present_target && that_present_target && this.target.equals(that.target))) {
            return false;
        }
        boolean this_present_id = this.id != null;
        boolean that_present_id = that.id != null;
        if ((this_present_id || that_present_id)
                && !(this_present_id && that_present_id && this.id.equals(that.id))) {
            return false;
        }
        boolean this_present_appId = this.appId != null;
        boolean that_present_appId = that.appId != null;
        if ((this_present_appId || that_present_appId)
                && !(this_present_appId && that_present_appId && this.appId.equals(that.appId))) {
            return false;
        }
        boolean this_present_cmdName = this.cmdName != null;
        boolean that_present_cmdName = that.cmdName != null;
        if ((this_present_cmdName || that_present_cmdName)
                && !(this_present_cmdName && that_present_cmdName && this.cmdName.equals(that.cmdName))) {
            return false;
        }
        boolean this_present_cmdArgs = isCmdArgsSet();
        boolean that_present_cmdArgs = that.isCmdArgsSet();
        // cmdArgs uses ArrayList.equals, which compares elements pairwise in order.
        if ((this_present_cmdArgs || that_present_cmdArgs)
                && !(this_present_cmdArgs && that_present_cmdArgs && this.cmdArgs.equals(that.cmdArgs))) {
            return false;
        }
        boolean this_present_packageName = isPackageNameSet();
        boolean that_present_packageName = that.isPackageNameSet();
        if ((this_present_packageName || that_present_packageName)
                && !(this_present_packageName && that_present_packageName && this.packageName.equals(that.packageName))) {
            return false;
        }
        boolean this_present_category = isCategorySet();
        boolean that_present_category = that.isCategorySet();
        if ((this_present_category || that_present_category)
                && !(this_present_category && that_present_category && this.category.equals(that.category))) {
            return false;
        }
        boolean this_present_updateCache = isUpdateCacheSet();
        boolean that_present_updateCache = that.isUpdateCacheSet();
        if ((this_present_updateCache || that_present_updateCache)
                && !(this_present_updateCache && that_present_updateCache && this.updateCache == that.updateCache)) {
            return false;
        }
        boolean this_present_response2Client = isResponse2ClientSet();
        boolean that_present_response2Client = that.isResponse2ClientSet();
        if ((this_present_response2Client || that_present_response2Client)
                && !(this_present_response2Client && that_present_response2Client && this.response2Client == that.response2Client)) {
            return false;
        }
        boolean this_present_createdTs = isCreatedTsSet();
        boolean that_present_createdTs = that.isCreatedTsSet();
        if ((this_present_createdTs || that_present_createdTs)
                && !(this_present_createdTs && that_present_createdTs && this.createdTs == that.createdTs)) {
            return false;
        }
        return true;
    }

    /**
     * Every instance hashes to 0, which keeps the rule that equal objects share a hash code
     * whatever fields are set.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * Fields may arrive in any order and may repeat; each case overwrites what was stored, so a
     * later duplicate wins. Nothing is reset first, so any field the input omits keeps the value
     * and presence bit this object held before the call.
     */
    @Override
    public final void read(Protocol iprot) throws DataException {
        while (true) {
            FieldDescriptor field = iprot.readFieldBegin();
            byte b = field.type;
            // A type of 0 is the stop header, matching the zero byte that write ends with.
            if (b != 0) {
                BitSet bitSet = this.setFields;
                int size;
                switch (field.id) {
                    // Each case stores a value only if the type code is the one its reader
                    // expects, such as 12 for a nested PushTarget. A field with any other type,
                    // like id arriving with type 10, is passed to PowerStats.skipField, and the
                    // stored value is left untouched.
                    case (short) 2:
                        if (b == (byte) 12) {
                            this.target = new PushTarget();
                            this.target.read(iprot);
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 3:
                        if (b == (byte) 11) {
                            this.id = iprot.readString();
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 4:
                        if (b == (byte) 11) {
                            this.appId = iprot.readString();
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 5:
                        if (b == (byte) 11) {
                            this.cmdName = iprot.readString();
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 6:
                        if (b == (byte) 15) {
                            ListHeader _list_cmdArgs = iprot.readListBegin();
                            // A negative count would otherwise run the loop zero times and yield
                            // an empty list; rejecting it reports corrupt input as a
                            // ProtocolException instead.
                            if (_list_cmdArgs.size < 0) {
                                throw new ProtocolException("Negative list size: " + _list_cmdArgs.size);
                            }
                            // A fresh list replaces any earlier one, so a repeated cmdArgs field
                            // does not append to the first.
                            this.cmdArgs = new ArrayList<>();
                            for (size = 0; size < _list_cmdArgs.size; size++) {
                                String _item_cmdArgs = iprot.readString();
                                this.cmdArgs.add(_item_cmdArgs);
                            }
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 7:
                        if (b == (byte) 11) {
                            this.packageName = iprot.readString();
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 9:
                        if (b == (byte) 11) {
                            this.category = iprot.readString();
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 10:
                        if (b == (byte) 2) {
                            this.updateCache = iprot.readBool();
                            // The bit is set only after readBool returns, so a read that throws
                            // leaves the field marked unset.
                            bitSet.set(0, true);
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 11:
                        if (b == (byte) 2) {
                            this.response2Client = iprot.readBool();
                            bitSet.set(1, true);
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    case (short) 12:
                        if (b == (byte) 10) {
                            this.createdTs = iprot.readI64();
                            bitSet.set(2, true);
                            break;
                        }
                        PowerStats.skipField(iprot, b);
                        break;
                    // Any id without a case, including 1 and 8, is passed to PowerStats.skipField
                    // rather than stored, so extra fields in the input do not end parsing.
                    default:
                        PowerStats.skipField(iprot, b);
                        break;
                }
            } else {
                // Validation happens only after the whole struct is consumed, so missing required
                // fields are reported when the stop header arrives, not at the point where they
                // failed to appear.
                validate();
                return;
            }
        }
    }

    /**
     * id, appId and cmdName are always printed, as null when absent, while every other field
     * appears only when present; a struct holding only the required fields prints as
     * XmPushActionCommand(id:1, appId:2, cmdName:x).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionCommand");
        sb.append("(");
        if (isTargetSet()) {
            sb.append("target:");
            PushTarget pushTarget = this.target;
            if (pushTarget == null) {
                sb.append("null");
            } else {
                sb.append(pushTarget);
            }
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
        if (isCmdArgsSet()) {
            sb.append(", ");
            sb.append("cmdArgs:");
            ArrayList<String> arrayList = this.cmdArgs;
            if (arrayList == null) {
                sb.append("null");
            } else {
                sb.append((Object) arrayList);
            }
        }
        if (isPackageNameSet()) {
            sb.append(", ");
            sb.append("packageName:");
            String str4 = this.packageName;
            if (str4 == null) {
                sb.append("null");
            } else {
                sb.append(str4);
            }
        }
        if (isCategorySet()) {
            sb.append(", ");
            sb.append("category:");
            String str5 = this.category;
            if (str5 == null) {
                sb.append("null");
            } else {
                sb.append(str5);
            }
        }
        if (isUpdateCacheSet()) {
            sb.append(", ");
            sb.append("updateCache:");
            sb.append(this.updateCache);
        }
        if (isResponse2ClientSet()) {
            sb.append(", ");
            sb.append("response2Client:");
            sb.append(this.response2Client);
        }
        if (isCreatedTsSet()) {
            sb.append(", ");
            sb.append("createdTs:");
            sb.append(this.createdTs);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * validate runs before anything is written, so an object missing a required string throws
     * without emitting partial output; fields then go out in ascending id order.
     */
    @Override
    public final void write(Protocol oprot) throws ProtocolException {
        validate();
        if (this.target != null && isTargetSet()) {
            oprot.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(oprot);
        }
        if (this.id != null) {
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeString(this.id);
        }
        if (this.appId != null) {
            oprot.writeFieldBegin(APP_ID_FIELD_DESC);
            oprot.writeString(this.appId);
        }
        if (this.cmdName != null) {
            oprot.writeFieldBegin(CMD_NAME_FIELD_DESC);
            oprot.writeString(this.cmdName);
        }
        if (this.cmdArgs != null && isCmdArgsSet()) {
            oprot.writeFieldBegin(CMD_ARGS_FIELD_DESC);
            // For cmdArgs of ["a", "b"] the output is the field header, the byte 11, the int 2,
            // then the strings a and b.
            int size = this.cmdArgs.size();
            // list header: element type (string) followed by element count
            oprot.writeByte((byte) 11);
            oprot.writeI32(size);
            Iterator<String> it = this.cmdArgs.iterator();
            while (it.hasNext()) {
                oprot.writeString(it.next());
            }
        }
        if (this.packageName != null && isPackageNameSet()) {
            oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            oprot.writeString(this.packageName);
        }
        if (this.category != null && isCategorySet()) {
            oprot.writeFieldBegin(CATEGORY_FIELD_DESC);
            oprot.writeString(this.category);
        }
        if (isUpdateCacheSet()) {
            oprot.writeFieldBegin(UPDATE_CACHE_FIELD_DESC);
            // Booleans go out as one byte, 1 for true and 0 for false; read takes them back with
            // readBool.
            oprot.writeByte(this.updateCache ? (byte) 1 : 0);
        }
        if (isResponse2ClientSet()) {
            oprot.writeFieldBegin(RESPONSE_TO_CLIENT_FIELD_DESC);
            oprot.writeByte(this.response2Client ? (byte) 1 : 0);
        }
        // A createdTs of 0 is still written when bit 2 is set, since presence comes from the bit
        // and not from the value.
        if (isCreatedTsSet()) {
            oprot.writeFieldBegin(CREATED_TS_FIELD_DESC);
            oprot.writeI64(this.createdTs);
        }
        // field stop marker
        oprot.writeByte((byte) 0);
    }
}
