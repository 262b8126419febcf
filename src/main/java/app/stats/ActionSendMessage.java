/*
 * Holds one send-message action as a record of twelve optional fields and moves it to and from a
 * Protocol stream, where each field travels as a type code and a numeric id taken from the
 * FieldDescriptor constants. read loops over incoming field headers, stores each known id whose
 * type code matches, passes everything else to PowerStats.skipField, and runs validate once the
 * end marker arrives. write runs validate first, emits only the fields that are present in
 * ascending id order, and ends with a zero byte. A field counts as present when its reference is
 * non-null, except needAck, whose presence is bit 0 of setBits. Equality, ordering, toString and
 * write all follow that presence rule.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ActionSendMessage implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type code with a field id, and read expects the same pairs.
     * Type 11 is read as a string, 12 as a nested struct (target, message), 13 as a
     * string-to-string map and 2 as a boolean, so id 1 arriving with any other type code is
     * skipped rather than stored.
     */
    public static final FieldDescriptor DEBUG_FIELD = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor((byte) 12, (short) 2);
    /**
     * Declaration order here differs from id order (4 before 3, 10 before 7), but write emits
     * fields in ascending id order from 1 to 12, so the order of these constants has no effect on
     * the output.
     */
    public static final FieldDescriptor APP_ID_FIELD = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor PACKAGE_NAME_FIELD = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor PARAMS_FIELD = new FieldDescriptor((byte) 13, (short) 10);
    public static final FieldDescriptor ALIAS_NAME_FIELD = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor TOPIC_FIELD = new FieldDescriptor((byte) 11, (short) 6);
    public static final FieldDescriptor MESSAGE_FIELD = new FieldDescriptor((byte) 12, (short) 8);
    public static final FieldDescriptor NEED_ACK_FIELD = new FieldDescriptor((byte) 2, (short) 9);
    public static final FieldDescriptor USER_ACCOUNT_FIELD = new FieldDescriptor((byte) 11, (short) 12);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte) 11, (short) 11);
    public String aliasName;
    public String appId;
    public String category;
    public String debug;
    public String id;
    public PushMessage message;
    /**
     * The constructor defaults this to true, but that default counts as unset until bit 0 of
     * setBits is set, which read does when field 9 arrives. Until then write omits it, and
     * isEqualTo and compareTo ignore it.
     */
    public boolean needAck;
    public String packageName;
    /**
     * Raw map, but read fills it only with String keys and values, and write casts both to String.
     * Any entry of another type makes write throw ClassCastException partway through the output.
     */
    public HashMap params;
    /**
     * Presence flags for the one primitive field, which cannot be null. Bit 0 is needAck. The
     * field is final, so the same BitSet lasts for the object's lifetime.
     */
    public final BitSet setBits;
    public PushTarget target;
    public String topic;
    public String userAccount;

    public ActionSendMessage() {
        this.setBits = new BitSet(1);
        this.needAck = true;
    }

    public final boolean isSetMessage() {
        return this.message != null;
    }

    public final boolean isSetDebug() {
        return this.debug != null;
    }

    /**
     * Checks field by field in id order and stops at the first mismatch. Two absent values match,
     * one present and one absent differ, and two present values are compared with equals, or with
     * deepEquals for target and message. For example, debug null on both sides passes, while debug
     * "x" against null fails at once.
     */
    public final boolean isEqualTo(ActionSendMessage actionSendMessage) {
        if (actionSendMessage == null) {
            return false;
        }
        boolean isSetDebug = isSetDebug();
        boolean isSetDebug2 = actionSendMessage.isSetDebug();
        if ((isSetDebug || isSetDebug2) && (!(isSetDebug && isSetDebug2) || !this.debug.equals(actionSendMessage.debug))) {
            return false;
        }
        boolean isSetTarget = isSetTarget();
        boolean isSetTarget2 = actionSendMessage.isSetTarget();
        if ((isSetTarget || isSetTarget2) && (!(isSetTarget && isSetTarget2) || !this.target.deepEquals(actionSendMessage.target))) {
            return false;
        }
        // id and appId use direct null tests instead of isSet helpers, but apply the same
        // three-way rule.
        boolean z = this.id != null;
        boolean z2 = actionSendMessage.id != null;
        if ((z || z2) && (!(z && z2) || !this.id.equals(actionSendMessage.id))) {
            return false;
        }
        boolean z3 = this.appId != null;
        boolean z4 = actionSendMessage.appId != null;
        if ((z3 || z4) && (!(z3 && z4) || !this.appId.equals(actionSendMessage.appId))) {
            return false;
        }
        boolean isSetPackageName = isSetPackageName();
        boolean isSetPackageName2 = actionSendMessage.isSetPackageName();
        if ((isSetPackageName || isSetPackageName2) && (!(isSetPackageName && isSetPackageName2) || !this.packageName.equals(actionSendMessage.packageName))) {
            return false;
        }
        boolean isSetTopic = isSetTopic();
        boolean isSetTopic2 = actionSendMessage.isSetTopic();
        if ((isSetTopic || isSetTopic2) && (!(isSetTopic && isSetTopic2) || !this.topic.equals(actionSendMessage.topic))) {
            return false;
        }
        boolean isSetAliasName = isSetAliasName();
        boolean isSetAliasName2 = actionSendMessage.isSetAliasName();
        if ((isSetAliasName || isSetAliasName2) && (!(isSetAliasName && isSetAliasName2) || !this.aliasName.equals(actionSendMessage.aliasName))) {
            return false;
        }
        boolean isSetMessage = isSetMessage();
        boolean isSetMessage2 = actionSendMessage.isSetMessage();
        if ((isSetMessage || isSetMessage2) && (!(isSetMessage && isSetMessage2) || !this.message.deepEquals(actionSendMessage.message))) {
            return false;
        }
        boolean isNeedAck = isNeedAck();
        boolean isNeedAck2 = actionSendMessage.isNeedAck();
        // needAck counts only when both sides have bit 0 set. Two fresh objects whose needAck
        // values differ, with neither bit set, still compare equal here.
        if ((isNeedAck || isNeedAck2) && (!isNeedAck || !isNeedAck2 || this.needAck != actionSendMessage.needAck)) {
            return false;
        }
        boolean isSetParams = isSetParams();
        boolean isSetParams2 = actionSendMessage.isSetParams();
        if ((isSetParams || isSetParams2) && (!(isSetParams && isSetParams2) || !this.params.equals(actionSendMessage.params))) {
            return false;
        }
        boolean isSetCategory = isSetCategory();
        boolean isSetCategory2 = actionSendMessage.isSetCategory();
        if ((isSetCategory || isSetCategory2) && (!(isSetCategory && isSetCategory2) || !this.category.equals(actionSendMessage.category))) {
            return false;
        }
        boolean isSetUserAccount = isSetUserAccount();
        boolean isSetUserAccount2 = actionSendMessage.isSetUserAccount();
        // The last field folds the same rule into the return value: true when both userAccounts
        // are null, or both are non-null and equal.
        return (!(isSetUserAccount || isSetUserAccount2) || ((isSetUserAccount && isSetUserAccount2) && this.userAccount.equals(actionSendMessage.userAccount)));
    }

    /**
     * Only id and appId are required. id is checked first, so when both are missing the exception
     * names id. The message embeds toString, which prints a missing id or appId as null.
     */
    public final void validate() throws ValidationException {
        if (this.id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        } else if (this.appId == null) {
            throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
        }
    }

    public final boolean isSetTarget() {
        return this.target != null;
    }

    public final boolean isSetTopic() {
        return this.topic != null;
    }

    public final boolean isSetPackageName() {
        return this.packageName != null;
    }

    public final boolean isSetAliasName() {
        return this.aliasName != null;
    }

    /**
     * Reports whether needAck has been set, not its value; the value itself lives in the needAck
     * field.
     */
    public final boolean isNeedAck() {
        return this.setBits.get(0);
    }

    public final boolean isSetParams() {
        return this.params != null;
    }

    public final boolean isSetCategory() {
        return this.category != null;
    }

    public final boolean isSetUserAccount() {
        return this.userAccount != null;
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        // Fields may arrive in any order and may repeat; a repeated id overwrites the earlier
        // value. Unknown ids, and known ids with a type code other than the expected one, are
        // handed to PowerStats.skipField with that code instead of being stored.
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            byte b = field.type;
            // type 0 marks the end of the struct
            if (b == 0) {
                // validate runs only at the end marker. A stream lacking field 3 or 4 therefore
                // throws after all the other fields have already been stored in this object.
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (b == 11) {
                        this.debug = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 2:
                    if (b == 12) {
                        // A new PushTarget replaces any earlier target before its own read runs,
                        // so a repeated field 2 never merges with the previous value.
                        this.target = new PushTarget();
                        this.target.read(protocol);
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 3:
                    if (b == 11) {
                        this.id = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 4:
                    if (b == 11) {
                        this.appId = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 5:
                    if (b == 11) {
                        this.packageName = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 6:
                    if (b == 11) {
                        this.topic = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 7:
                    if (b == 11) {
                        this.aliasName = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 8:
                    if (b == 12) {
                        // The message's issetBitfield and isOnline are set before it is read. It is attached
                        // to this.message before its own read runs, so if that read throws,
                        // this.message still holds the partly read object.
                        PushMessage pushMessage = new PushMessage();
                        pushMessage.issetBitfield = new BitSet(4);
                        pushMessage.isOnline = false;
                        this.message = pushMessage;
                        pushMessage.read(protocol);
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 9:
                    if (b == 2) {
                        this.needAck = protocol.readBool();
                        // Reading the flag marks it set, so write will emit it later even when the
                        // value read was false.
                        this.setBits.set(0, true);
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 10:
                    if (b == 13) {
                        // Only the entry count from the map header is used. The key and value type
                        // codes are not checked, and every entry is read as two strings.
                        TypedTriplet mapHeader = protocol.readMapBegin();
                        // A fresh map replaces any earlier one. A count of zero still leaves a
                        // non-null empty map, which counts as present and is written back out.
                        this.params = new HashMap();
                        for (int i = 0; i < mapHeader.size; i++) {
                            this.params.put(protocol.readString(), protocol.readString());
                        }
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 11:
                    if (b == 11) {
                        this.category = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                case 12:
                    if (b == 11) {
                        this.userAccount = protocol.readString();
                        break;
                    }
                    PowerStats.skipField(protocol, b);
                    break;
                default:
                    PowerStats.skipField(protocol, b);
                    break;
            }
        }
    }

    @Override
    public final void write(Protocol protocol) throws ValidationException {
        // Validation comes before any byte is written, so a missing id or appId throws with
        // nothing emitted for this struct.
        validate();
        // For these fields the null test and the isSet call check the same condition, so each
        // field is written exactly when it is non-null.
        if (this.debug != null && isSetDebug()) {
            protocol.writeFieldBegin(DEBUG_FIELD);
            protocol.writeString(this.debug);
        }
        if (this.target != null && isSetTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD);
            this.target.write(protocol);
        }
        // id and appId are tested only for null. validate has already thrown if either is null, so
        // past that point both are always written.
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD);
            protocol.writeString(this.id);
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD);
            protocol.writeString(this.appId);
        }
        if (this.packageName != null && isSetPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD);
            protocol.writeString(this.packageName);
        }
        if (this.topic != null && isSetTopic()) {
            protocol.writeFieldBegin(TOPIC_FIELD);
            protocol.writeString(this.topic);
        }
        if (this.aliasName != null && isSetAliasName()) {
            protocol.writeFieldBegin(ALIAS_NAME_FIELD);
            protocol.writeString(this.aliasName);
        }
        if (this.message != null && isSetMessage()) {
            protocol.writeFieldBegin(MESSAGE_FIELD);
            this.message.write(protocol);
        }
        // Written only when bit 0 is set, as a single byte 1 or 0. A true value that comes only
        // from the constructor default is not written.
        if (isNeedAck()) {
            protocol.writeFieldBegin(NEED_ACK_FIELD);
            protocol.writeByte(this.needAck ? (byte) 1 : 0);
        }
        if (this.params != null && isSetParams()) {
            protocol.writeFieldBegin(PARAMS_FIELD);
            // The map header is written by hand after the field header. For example, params {a=b}
            // emits 11, 11, 1, then "a" and "b". Entries follow the HashMap iteration order, not
            // insertion order.
            int size = this.params.size();
            // map header: key type, value type, entry count
            protocol.writeByte((byte) 11);
            protocol.writeByte((byte) 11);
            protocol.writeI32(size);
            for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                protocol.writeString((String) entry.getKey());
                protocol.writeString((String) entry.getValue());
            }
        }
        if (this.category != null && isSetCategory()) {
            protocol.writeFieldBegin(CATEGORY_FIELD);
            protocol.writeString(this.category);
        }
        if (this.userAccount != null && isSetUserAccount()) {
            protocol.writeFieldBegin(USER_ACCOUNT_FIELD);
            protocol.writeString(this.userAccount);
        }
        // field stop
        protocol.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast comes first, so an argument of another type throws ClassCastException, and a
        // null argument throws NullPointerException at getClass.
        ActionSendMessage other = (ActionSendMessage) obj;
        if (!ActionSendMessage.class.equals(other.getClass())) {
            return ActionSendMessage.class.getName().compareTo(ActionSendMessage.class.getName());
        }
        // Orders field by field in id order. For each field the absent side sorts first, because
        // Boolean false precedes true, and values are compared only when both sides are present.
        // For example, debug null against "x" returns a negative result before any later field is
        // examined.
        int debugCompare = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(other.isSetDebug()));
        if (debugCompare != 0) {
            return debugCompare;
        }
        if (isSetDebug() && (debugCompare = this.debug.compareTo(other.debug)) != 0) {
            return debugCompare;
        }
        int targetCompare = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(other.isSetTarget()));
        if (targetCompare != 0) {
            return targetCompare;
        }
        if (isSetTarget() && (targetCompare = this.target.compareTo(other.target)) != 0) {
            return targetCompare;
        }
        // id and appId use direct null tests, with the same absent-first rule.
        int idCompare = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(other.id != null));
        if (idCompare != 0) {
            return idCompare;
        }
        String str = this.id;
        if (str != null && (idCompare = str.compareTo(other.id)) != 0) {
            return idCompare;
        }
        int appIdCompare = Boolean.valueOf(this.appId != null).compareTo(Boolean.valueOf(other.appId != null));
        if (appIdCompare != 0) {
            return appIdCompare;
        }
        String str2 = this.appId;
        if (str2 != null && (appIdCompare = str2.compareTo(other.appId)) != 0) {
            return appIdCompare;
        }
        int packageNameCompare = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(other.isSetPackageName()));
        if (packageNameCompare != 0) {
            return packageNameCompare;
        }
        if (isSetPackageName() && (packageNameCompare = this.packageName.compareTo(other.packageName)) != 0) {
            return packageNameCompare;
        }
        int topicCompare = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(other.isSetTopic()));
        if (topicCompare != 0) {
            return topicCompare;
        }
        if (isSetTopic() && (topicCompare = this.topic.compareTo(other.topic)) != 0) {
            return topicCompare;
        }
        int aliasNameCompare = Boolean.valueOf(isSetAliasName()).compareTo(Boolean.valueOf(other.isSetAliasName()));
        if (aliasNameCompare != 0) {
            return aliasNameCompare;
        }
        if (isSetAliasName() && (aliasNameCompare = this.aliasName.compareTo(other.aliasName)) != 0) {
            return aliasNameCompare;
        }
        int messageCompare = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
        if (messageCompare != 0) {
            return messageCompare;
        }
        if (isSetMessage() && (messageCompare = this.message.compareTo(other.message)) != 0) {
            return messageCompare;
        }
        int needAckCompare = Boolean.valueOf(isNeedAck()).compareTo(Boolean.valueOf(other.isNeedAck()));
        if (needAckCompare != 0) {
            return needAckCompare;
        }
        // The earlier step has already returned if only one side has the bit set, so this compares
        // values only when both flags are set.
        if (isNeedAck() && (needAckCompare = CompareUtil.compareBooleans(this.needAck, other.needAck)) != 0) {
            return needAckCompare;
        }
        int paramsCompare = Boolean.valueOf(isSetParams()).compareTo(Boolean.valueOf(other.isSetParams()));
        if (paramsCompare != 0) {
            return paramsCompare;
        }
        // Map contents are compared through CompareUtil.compareMaps only once both maps are
        // present.
        if (isSetParams() && (paramsCompare = CompareUtil.compareMaps(this.params, other.params)) != 0) {
            return paramsCompare;
        }
        int categoryCompare = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(other.isSetCategory()));
        if (categoryCompare != 0) {
            return categoryCompare;
        }
        if (isSetCategory() && (categoryCompare = this.category.compareTo(other.category)) != 0) {
            return categoryCompare;
        }
        int userAccountCompare = Boolean.valueOf(isSetUserAccount()).compareTo(Boolean.valueOf(other.isSetUserAccount()));
        if (userAccountCompare != 0) {
            return userAccountCompare;
        }
        if (isSetUserAccount() && (userAccountCompare = this.userAccount.compareTo(other.userAccount)) != 0) {
            return userAccountCompare;
        }
        // Zero means no field differed under these rules, including fields absent on both sides.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types are unequal; everything else goes to isEqualTo.
        if (obj == null) {
            return false;
        }
        if (obj instanceof ActionSendMessage) {
            return isEqualTo((ActionSendMessage) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the same constant for every instance, so any two objects that equals accepts
        // always share a hash code.
        return 0;
    }

    @Override
    public final String toString() {
        // id and appId are always printed, even when null; every other field is printed only when
        // present. The first flag decides the separator only for debug and target, because id
        // always follows them and each later field starts with ", ". For example, with only id "1"
        // and appId "a" set, the text inside the parentheses is id:1, appId:a.
        StringBuilder sb = new StringBuilder("XmPushActionSendMessage(");
        boolean first = true;
        if (isSetDebug()) {
            sb.append("debug:");
            String str = this.debug;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append(str);
            }
            first = false;
        }
        if (isSetTarget()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("target:");
            PushTarget pushTarget = this.target;
            if (pushTarget == null) {
                sb.append("null");
            } else {
                sb.append(pushTarget);
            }
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        sb.append("id:");
        String str2 = this.id;
        if (str2 == null) {
            sb.append("null");
        } else {
            sb.append(str2);
        }
        sb.append(", appId:");
        String str3 = this.appId;
        if (str3 == null) {
            sb.append("null");
        } else {
            sb.append(str3);
        }
        if (isSetPackageName()) {
            sb.append(", packageName:");
            String str4 = this.packageName;
            if (str4 == null) {
                sb.append("null");
            } else {
                sb.append(str4);
            }
        }
        if (isSetTopic()) {
            sb.append(", topic:");
            String str5 = this.topic;
            if (str5 == null) {
                sb.append("null");
            } else {
                sb.append(str5);
            }
        }
        if (isSetAliasName()) {
            sb.append(", aliasName:");
            String str6 = this.aliasName;
            if (str6 == null) {
                sb.append("null");
            } else {
                sb.append(str6);
            }
        }
        if (isSetMessage()) {
            sb.append(", message:");
            PushMessage pushMessage = this.message;
            if (pushMessage == null) {
                sb.append("null");
            } else {
                sb.append(pushMessage);
            }
        }
        // Shown only when bit 0 is set, so an unset default of true does not appear.
        if (isNeedAck()) {
            sb.append(", needAck:");
            sb.append(this.needAck);
        }
        if (isSetParams()) {
            sb.append(", params:");
            HashMap hashMap = this.params;
            if (hashMap == null) {
                sb.append("null");
            } else {
                sb.append(hashMap);
            }
        }
        if (isSetCategory()) {
            sb.append(", category:");
            String str7 = this.category;
            if (str7 == null) {
                sb.append("null");
            } else {
                sb.append(str7);
            }
        }
        if (isSetUserAccount()) {
            sb.append(", userAccount:");
            String str8 = this.userAccount;
            if (str8 == null) {
                sb.append("null");
            } else {
                sb.append(str8);
            }
        }
        // Closes the parenthesis opened with the struct name at the start, whatever fields were
        // appended.
        sb.append(")");
        return sb.toString();
    }
}
