/*
 * Holds one acknowledgement record as public fields and converts it to and from a field-tagged
 * binary stream through a Protocol object. read walks tagged fields until a type-0 marker and
 * fills each field whose tag and wire type match. It then requires messageTs and, through
 * validate, id and appId. write calls validate first and emits the present fields in ascending tag
 * order, ending with a zero byte. Reference fields count as present when non-null, while the five
 * primitive fields count as present only when their bit in setFieldsBits is on, so write,
 * compareTo, equals and toString all depend on those same presence tests.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class XmPushActionAckMessage implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a wire type code with a field tag, and read matches the same codes: 11
     * is read as a string, 12 as a nested struct, 10 as a 64-bit long, 2 as a boolean, 6 as a
     * 16-bit short, 8 as a 32-bit int and 13 as a string-to-string map. Tags run 1 to 16 and then
     * 20 to 23, and write emits fields in that tag order.
     */
    public static final FieldDescriptor DEBUG_FIELD = new FieldDescriptor((byte)11, (short)1);
    public static final FieldDescriptor TARGET_FIELD = new FieldDescriptor((byte)12, (short)2);
    public static final FieldDescriptor ID_FIELD = new FieldDescriptor((byte)11, (short)3);
    public static final FieldDescriptor APP_ID_FIELD = new FieldDescriptor((byte)11, (short)4);
    public static final FieldDescriptor MESSAGE_TS_FIELD = new FieldDescriptor((byte)10, (short)5);
    public static final FieldDescriptor TOPIC_FIELD = new FieldDescriptor((byte)11, (short)6);
    public static final FieldDescriptor ALIAS_NAME_FIELD = new FieldDescriptor((byte)11, (short)7);
    public static final FieldDescriptor REQUEST_FIELD = new FieldDescriptor((byte)12, (short)8);
    public static final FieldDescriptor PACKAGE_NAME_FIELD = new FieldDescriptor((byte)11, (short)9);
    public static final FieldDescriptor CATEGORY_FIELD = new FieldDescriptor((byte)11, (short)10);
    public static final FieldDescriptor IS_ONLINE_FIELD = new FieldDescriptor((byte)2, (short)11);
    public static final FieldDescriptor REG_ID_FIELD = new FieldDescriptor((byte)11, (short)12);
    public static final FieldDescriptor CALLBACK_URL_FIELD = new FieldDescriptor((byte)11, (short)13);
    public static final FieldDescriptor USER_ACCOUNT_FIELD = new FieldDescriptor((byte)11, (short)14);
    public static final FieldDescriptor DEVICE_STATUS_FIELD = new FieldDescriptor((byte)6, (short)15);
    public static final FieldDescriptor GEO_MSG_STATUS_FIELD = new FieldDescriptor((byte)6, (short)16);
    public static final FieldDescriptor IMEI_MD5_FIELD = new FieldDescriptor((byte)11, (short)20);
    public static final FieldDescriptor DEVICE_ID_FIELD = new FieldDescriptor((byte)11, (short)21);
    public static final FieldDescriptor PASS_THROUGH_FIELD = new FieldDescriptor((byte)8, (short)22);
    public static final FieldDescriptor EXTRA_FIELD = new FieldDescriptor((byte)13, (short)23);
    /**
     * Every field is public and assigned directly; for the object-typed fields, null is what marks
     * the field as absent for write, equals, compareTo and toString.
     */
    public String debug;
    public PushTarget target;
    public String id;
    public String appId;
    /**
     * messageTs, isOnline, deviceStatus, geoMsgStatus and passThrough are primitives, so their
     * presence is tracked separately in setFieldsBits rather than by null; assigning one of them
     * does not by itself mark it present.
     */
    public long messageTs;
    public String topic;
    public String aliasName;
    public ActionSendMessage request;
    public String packageName;
    public String category;
    public boolean isOnline;
    public String regId;
    public String callbackUrl;
    public String userAccount;
    public short deviceStatus;
    public short geoMsgStatus;
    public String imeiMd5;
    public String deviceId;
    public int passThrough;
    /**
     * Raw map whose keys and values read and write both treat as Strings; write casts every key
     * and value to String, so any other type placed here makes write throw ClassCastException
     * partway through its output.
     */
    public HashMap extra;
    // Set flags for primitive fields: 0 messageTs, 1 isOnline, 2 deviceStatus, 3 geoMsgStatus, 4 passThrough
    public final BitSet setFieldsBits = new BitSet(5);

    /**
     * Presence of category is just a non-null test; an empty string still counts as set and is
     * written.
     */
    public final boolean isSetCategory() {
        if (this.category != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetDebug() {
        if (this.debug != null) {
           return true;
        }
        return false;
    }

    /**
     * Checks only the two required reference fields, id before appId, so when both are null the
     * message names id. messageTs is not checked here because a long has no null state; read
     * enforces its presence through bit 0 instead. The message embeds toString, which prints a
     * null id or appId as the text null rather than failing.
     */
    public final void validate() throws ValidationException {
        if (this.id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
        }
    }

    public final boolean isSetTarget() {
        if (this.target != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetTopic() {
        if (this.topic != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetRequest() {
        if (this.request != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetAliasName() {
        if (this.aliasName != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetPackageName() {
        if (this.packageName != null) {
           return true;
        }
        return false;
    }

    /**
     * isOnline is a primitive, so presence comes from bit 1 of setFieldsBits; in this class only
     * read turns that bit on, so code that assigns isOnline directly must also set bit 1 or write
     * will leave the field out.
     */
    public final boolean isSetIsOnline() {
        return this.setFieldsBits.get(1);
    }

    public final boolean isSetRegId() {
        if (this.regId != null) {
           return true;
        }
        return false;
    }

    public final boolean isSetCallbackUrl() {
        if (this.callbackUrl != null) {
           return true;
        }
        return false;
    }

    /**
     * deviceStatus presence is bit 2 of setFieldsBits, not a test of the value, so a status of 0
     * that arrived on the wire is still reported as set.
     */
    public final boolean isSetDeviceStatus() {
        return this.setFieldsBits.get(2);
    }

    public final boolean isSetUserAccount() {
        if (this.userAccount != null) {
           return true;
        }
        return false;
    }

    /**
     * Fills this object from the stream field by field, in whatever order the tags arrive. Fields
     * are not cleared first, so any field absent from the stream keeps its earlier value and any
     * bit already on in setFieldsBits stays on; reading twice into one object merges the two
     * inputs.
     */
    @Override
    public final void read(Protocol protocol) throws DataException {
        // Calling getClass on the argument throws NullPointerException at once when protocol is
        // null, before anything is read.
        protocol.getClass();
        while (true) {
            FieldDescriptor schemeField = protocol.readFieldBegin();
            // A descriptor of type 0 marks the end of this struct's fields; every other type is
            // dispatched on the tag id.
            if (schemeField.type != 0) {
                switch (schemeField.id) {
                    case 1:
                        // Each case assigns the field only when the wire type matches the expected
                        // code; a mismatched type is passed to PowerStats.skipField with that
                        // type, and the field keeps whatever it held before.
                        if (schemeField.type == 11) {
                            this.debug = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 2:
                        if (schemeField.type == 12) {
                            // A fresh PushTarget is created for each occurrence and reads its own
                            // nested fields from the same protocol, so a repeated tag 2 replaces
                            // the earlier target rather than merging into it.
                            this.target = new PushTarget();
                            this.target.read(protocol);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 3:
                        if (schemeField.type == 11) {
                            this.id = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 4:
                        if (schemeField.type == 11) {
                            this.appId = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 5:
                        if (schemeField.type == 10) {
                            this.messageTs = protocol.readI64();
                            // Setting bit 0 is what lets the end-of-struct check accept the
                            // message; a timestamp of 0 read from the wire still counts as present
                            // because presence comes from the bit, not the value.
                            this.setFieldsBits.set(0, true);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 6:
                        if (schemeField.type == 11) {
                            this.topic = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 7:
                        if (schemeField.type == 11) {
                            this.aliasName = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 8:
                        if (schemeField.type == 12) {
                            this.request = new ActionSendMessage();
                            this.request.read(protocol);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 9:
                        if (schemeField.type == 11) {
                            this.packageName = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 10:
                        if (schemeField.type == 11) {
                            this.category = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 11:
                        if (schemeField.type == 2) {
                            // The bits for isOnline, deviceStatus, geoMsgStatus and passThrough
                            // are set here and below in the same way as messageTs, after the value
                            // is read, so a field skipped for a wrong type leaves its bit
                            // unchanged.
                            this.isOnline = protocol.readBool();
                            this.setFieldsBits.set(1, true);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 12:
                        if (schemeField.type == 11) {
                            this.regId = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 13:
                        if (schemeField.type == 11) {
                            this.callbackUrl = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 14:
                        if (schemeField.type == 11) {
                            this.userAccount = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 15:
                        if (schemeField.type == 6) {
                            this.deviceStatus = protocol.readI16();
                            this.setFieldsBits.set(2, true);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 16:
                        if (schemeField.type == 6) {
                            this.geoMsgStatus = protocol.readI16();
                            this.setFieldsBits.set(3, true);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    // Tags 17 to 19 have no field in this class, and any unlisted tag falls
                    // through here too, so such fields are passed to skipField instead of stopping
                    // the read.
                    case 17:
                    case 18:
                    case 19:
                    default:
                        PowerStats.skipField(protocol, schemeField.type);
                        break;
                    case 20:
                        if (schemeField.type == 11) {
                            this.imeiMd5 = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 21:
                        if (schemeField.type == 11) {
                            this.deviceId = protocol.readString();
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 22:
                        if (schemeField.type == 8) {
                            this.passThrough = protocol.readI32();
                            this.setFieldsBits.set(4, true);
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                    case 23:
                        if (schemeField.type == 13) {
                            // The map header's count drives the loop; the key and value types in
                            // the header are not checked, and each entry is read as two strings in
                            // key, value order.
                            TypedTriplet readMapBegin = protocol.readMapBegin();
                            // Initial capacity is twice the entry count, so 6 entries start the
                            // map at capacity 12; a negative count makes the HashMap constructor
                            // throw IllegalArgumentException. A new map replaces any earlier
                            // extra, so a repeated tag 23 discards the first map.
                            this.extra = new HashMap(readMapBegin.count * 2);
                            for (int i = 0; i < readMapBegin.count; i++) {
                                String readString = protocol.readString();
                                String readString2 = protocol.readString();
                                // If the stream repeats a key, put keeps the later value, so the
                                // map can end up with fewer entries than count.
                                this.extra.put(readString, readString2);
                            }
                            break;
                        } else {
                            PowerStats.skipField(protocol, schemeField.type);
                            break;
                        }
                }
            } else {
                // At the end marker the timestamp must have been seen, which bit 0 records; only
                // then are id and appId checked by validate. For example a stream with tags 3, 4
                // and 5 passes, while tags 3 and 4 alone throw even though both strings are
                // present.
                if (this.setFieldsBits.get(0)) {
                    validate();
                    return;
                }
                // messageTs is checked before id and appId, so a stream missing all three reports
                // messageTs.
                throw new ValidationException("Required field 'messageTs' was not found in serialized data! Struct: " + toString());
            }
        }
    }

    /**
     * passThrough presence is bit 4, so a value of 0 decoded from tag 22 still counts as set and
     * is written back.
     */
    public final boolean isSetPassThrough() {
        return this.setFieldsBits.get(4);
    }

    public final boolean isSetDeviceId() {
        if (this.deviceId != null) {
           return true;
        }
        return false;
    }

    /**
     * An empty but non-null extra counts as set, so write emits it with a count of 0 and toString
     * prints it.
     */
    public final boolean isSetExtra() {
        if (this.extra != null) {
           return true;
        }
        return false;
    }

    /**
     * Serializes present fields in ascending tag order. This method does not undo what it has
     * already passed to the protocol, so an exception thrown partway, such as from a non-String
     * entry in extra, leaves the earlier fields written.
     */
    @Override
    public final void write(Protocol protocol) throws ValidationException {
        // Validating first means a null id or appId throws before any byte is written.
        validate();
        // Throws NullPointerException for a null protocol, after validation has already passed.
        protocol.getClass();
        // For reference fields the null test and the isSet call test the same condition; a field
        // is written only when it is non-null.
        if (this.debug != null && isSetDebug()) {
            protocol.writeFieldBegin(DEBUG_FIELD);
            protocol.writeString(this.debug);
        }
        if (this.target != null && isSetTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD);
            this.target.write(protocol);
        }
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD);
            protocol.writeString(this.id);
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD);
            protocol.writeString(this.appId);
        }
        // messageTs is written unconditionally, without consulting bit 0, so an object built in
        // code with an unassigned timestamp writes 0 and that value reads back as present.
        protocol.writeFieldBegin(MESSAGE_TS_FIELD);
        protocol.writeI64(this.messageTs);
        if (this.topic != null && isSetTopic()) {
            protocol.writeFieldBegin(TOPIC_FIELD);
            protocol.writeString(this.topic);
        }
        if (this.aliasName != null && isSetAliasName()) {
            protocol.writeFieldBegin(ALIAS_NAME_FIELD);
            protocol.writeString(this.aliasName);
        }
        if (this.request != null && isSetRequest()) {
            protocol.writeFieldBegin(REQUEST_FIELD);
            this.request.write(protocol);
        }
        if (this.packageName != null && isSetPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD);
            protocol.writeString(this.packageName);
        }
        if (this.category != null && isSetCategory()) {
            protocol.writeFieldBegin(CATEGORY_FIELD);
            protocol.writeString(this.category);
        }
        // Primitive fields are written only when their bit is on; a value assigned without setting
        // its bit is omitted, and the reader then keeps that field at its prior value.
        if (isSetIsOnline()) {
            protocol.writeFieldBegin(IS_ONLINE_FIELD);
            // The boolean goes out as a single byte, 1 for true and 0 for false, under the type-2
            // descriptor that read decodes with readBool.
            protocol.writeByte(this.isOnline ? (byte)1 : (byte)0);
        }
        if (this.regId != null && isSetRegId()) {
            protocol.writeFieldBegin(REG_ID_FIELD);
            protocol.writeString(this.regId);
        }
        if (this.callbackUrl != null && isSetCallbackUrl()) {
            protocol.writeFieldBegin(CALLBACK_URL_FIELD);
            protocol.writeString(this.callbackUrl);
        }
        if (this.userAccount != null && isSetUserAccount()) {
            protocol.writeFieldBegin(USER_ACCOUNT_FIELD);
            protocol.writeString(this.userAccount);
        }
        if (isSetDeviceStatus()) {
            protocol.writeFieldBegin(DEVICE_STATUS_FIELD);
            protocol.writeI16(this.deviceStatus);
        }
        if (isSetGeoMsgStatus()) {
            protocol.writeFieldBegin(GEO_MSG_STATUS_FIELD);
            protocol.writeI16(this.geoMsgStatus);
        }
        if (this.imeiMd5 != null && isSetImeiMd5()) {
            protocol.writeFieldBegin(IMEI_MD5_FIELD);
            protocol.writeString(this.imeiMd5);
        }
        if (this.deviceId != null && isSetDeviceId()) {
            protocol.writeFieldBegin(DEVICE_ID_FIELD);
            protocol.writeString(this.deviceId);
        }
        if (isSetPassThrough()) {
            protocol.writeFieldBegin(PASS_THROUGH_FIELD);
            protocol.writeI32(this.passThrough);
        }
        // The map is written as a descriptor, two type bytes for key and value, the 32-bit entry
        // count, and then each key followed by its value.
        if (this.extra != null && isSetExtra()) {
            protocol.writeFieldBegin(EXTRA_FIELD);
            int size = this.extra.size();
            // map header: key type, value type (both strings), entry count
            protocol.writeByte((byte)11);
            protocol.writeByte((byte)11);
            protocol.writeI32(size);
            // Entries come out in HashMap iteration order, which is unspecified, so two equal maps
            // can produce different byte sequences.
            for (Map.Entry entry : (Set<Map.Entry>) this.extra.entrySet()) {
                protocol.writeString((String)entry.getKey());
                protocol.writeString((String)entry.getValue());
            }
        }
        // A zero byte closes the struct, matching the type-0 descriptor on which read stops;
        // without it a reader would go on treating the following bytes as further fields.
        protocol.writeByte((byte)0);
    }

    /**
     * Orders two records field by field in tag order, returning at the first difference. For each
     * field, presence is compared first, with an absent field sorting before a present one, and
     * only when both are present are the values compared.
     */
    @Override
    public final int compareTo(Object obj) {
        int compareTo;
        Class<XmPushActionAckMessage> cls = XmPushActionAckMessage.class;
        // The cast throws ClassCastException for any other type, and a null argument throws
        // NullPointerException at the getClass call.
        XmPushActionAckMessage other = (XmPushActionAckMessage)obj;
        if (!cls.equals(other.getClass())) {
            return cls.getName().compareTo(XmPushActionAckMessage.class.getName());
        }
        // Boolean ordering puts false before true, so a record without debug sorts before one with
        // it; debug unset against debug set yields a negative result before any later field is
        // looked at.
        compareTo = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(other.isSetDebug()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetDebug() && (compareTo = this.debug.compareTo(other.debug)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(other.isSetTarget()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetTarget() && (compareTo = this.target.compareTo(other.target)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(other.id != null));
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.id != null && (compareTo = this.id.compareTo(other.id)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(this.appId != null).compareTo(Boolean.valueOf(other.appId != null));
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.appId != null && (compareTo = this.appId.compareTo(other.appId)) != 0) {
            return compareTo;
        }
        // Unlike equals, the timestamp takes part here only when bit 0 is set on both sides; two
        // records with different messageTs but bit 0 clear on both compare equal on this field.
        compareTo = Boolean.valueOf(this.setFieldsBits.get(0)).compareTo(Boolean.valueOf(other.setFieldsBits.get(0)));
        if (compareTo != 0) {
            return compareTo;
        }
        if (this.setFieldsBits.get(0) && (compareTo = CompareUtil.compareLong(this.messageTs, other.messageTs)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetTopic()).compareTo(Boolean.valueOf(other.isSetTopic()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetTopic() && (compareTo = this.topic.compareTo(other.topic)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetAliasName()).compareTo(Boolean.valueOf(other.isSetAliasName()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetAliasName() && (compareTo = this.aliasName.compareTo(other.aliasName)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetRequest() && (compareTo = this.request.compareTo(other.request)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(other.isSetPackageName()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetPackageName() && (compareTo = this.packageName.compareTo(other.packageName)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetCategory()).compareTo(Boolean.valueOf(other.isSetCategory()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCategory() && (compareTo = this.category.compareTo(other.category)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetIsOnline()).compareTo(Boolean.valueOf(other.isSetIsOnline()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetIsOnline() && (compareTo = CompareUtil.compareBoolean(this.isOnline, other.isOnline)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetRegId()).compareTo(Boolean.valueOf(other.isSetRegId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetRegId() && (compareTo = this.regId.compareTo(other.regId)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetCallbackUrl()).compareTo(Boolean.valueOf(other.isSetCallbackUrl()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetCallbackUrl() && (compareTo = this.callbackUrl.compareTo(other.callbackUrl)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetUserAccount()).compareTo(Boolean.valueOf(other.isSetUserAccount()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetUserAccount() && (compareTo = this.userAccount.compareTo(other.userAccount)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetDeviceStatus()).compareTo(Boolean.valueOf(other.isSetDeviceStatus()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetDeviceStatus()) {
            short s = this.deviceStatus;
            short s2 = other.deviceStatus;
            // Shorts are compared by sign test rather than subtraction; 3 against 7 gives -1 and 7
            // against 3 gives 1.
            compareTo = s < s2 ? -1 : (s2 < s ? 1 : 0);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetGeoMsgStatus()).compareTo(Boolean.valueOf(other.isSetGeoMsgStatus()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetGeoMsgStatus()) {
            short s3 = this.geoMsgStatus;
            short s4 = other.geoMsgStatus;
            compareTo = s3 < s4 ? -1 : (s4 < s3 ? 1 : 0);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetImeiMd5()).compareTo(Boolean.valueOf(other.isSetImeiMd5()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetImeiMd5() && (compareTo = this.imeiMd5.compareTo(other.imeiMd5)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetDeviceId()).compareTo(Boolean.valueOf(other.isSetDeviceId()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetDeviceId() && (compareTo = this.deviceId.compareTo(other.deviceId)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetPassThrough()).compareTo(Boolean.valueOf(other.isSetPassThrough()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetPassThrough() && (compareTo = CompareUtil.compareInt(this.passThrough, other.passThrough)) != 0) {
            return compareTo;
        }
        compareTo = Boolean.valueOf(isSetExtra()).compareTo(Boolean.valueOf(other.isSetExtra()));
        if (compareTo != 0) {
            return compareTo;
        }
        // extra is compared with CompareUtil.compareMap as the last tie-breaker; a result of 0
        // after this means every field matched under these presence rules.
        if (isSetExtra() && (compareTo = CompareUtil.compareMap(this.extra, other.extra)) != 0) {
            return compareTo;
        }
        return 0;
    }

    /**
     * Field-by-field equality using the same presence rules as write: reference fields match when
     * both are null or both are equal, and primitives other than messageTs match when both bits
     * are clear or both are set with equal values.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof XmPushActionAckMessage)) {
            return false;
        }
        XmPushActionAckMessage other = (XmPushActionAckMessage)obj;
        boolean isSetDebug = isSetDebug();
        boolean isSetDebug2 = other.isSetDebug();
        // Each test accepts the pair when neither side has the field or both have it with equal
        // values; one side present and the other absent returns false.
        if (!((!isSetDebug && !isSetDebug2) || (isSetDebug && isSetDebug2 && this.debug.equals(other.debug)))) {
            return false;
        }
        boolean isSetTarget = isSetTarget();
        boolean isSetTarget2 = other.isSetTarget();
        // Nested target and request values are compared with their isEqualTo method rather than
        // equals.
        if (!((!isSetTarget && !isSetTarget2) || (isSetTarget && isSetTarget2 && this.target.isEqualTo(other.target)))) {
            return false;
        }
        boolean z = this.id != null;
        boolean z2 = other.id != null;
        if (!((!z && !z2) || (z && z2 && this.id.equals(other.id)))) {
            return false;
        }
        boolean z3 = this.appId != null;
        boolean z4 = other.appId != null;
        if (!((!z3 && !z4) || (z3 && z4 && this.appId.equals(other.appId)))) {
            return false;
        }
        // messageTs is compared by value alone, ignoring bit 0, so a record read from the wire and
        // one built in code with the same timestamp are equal here.
        if (this.messageTs != other.messageTs) {
            return false;
        }
        boolean isSetTopic = isSetTopic();
        boolean isSetTopic2 = other.isSetTopic();
        if (!((!isSetTopic && !isSetTopic2) || (isSetTopic && isSetTopic2 && this.topic.equals(other.topic)))) {
            return false;
        }
        boolean isSetAliasName = isSetAliasName();
        boolean isSetAliasName2 = other.isSetAliasName();
        if (!((!isSetAliasName && !isSetAliasName2) || (isSetAliasName && isSetAliasName2 && this.aliasName.equals(other.aliasName)))) {
            return false;
        }
        boolean isSetRequest = isSetRequest();
        boolean isSetRequest2 = other.isSetRequest();
        if (!((!isSetRequest && !isSetRequest2) || (isSetRequest && isSetRequest2 && this.request.isEqualTo(other.request)))) {
            return false;
        }
        boolean isSetPackageName = isSetPackageName();
        boolean isSetPackageName2 = other.isSetPackageName();
        if (!((!isSetPackageName && !isSetPackageName2) || (isSetPackageName && isSetPackageName2 && this.packageName.equals(other.packageName)))) {
            return false;
        }
        boolean isSetCategory = isSetCategory();
        boolean isSetCategory2 = other.isSetCategory();
        if (!((!isSetCategory && !isSetCategory2) || (isSetCategory && isSetCategory2 && this.category.equals(other.category)))) {
            return false;
        }
        boolean isSetIsOnline = isSetIsOnline();
        boolean isSetIsOnline2 = other.isSetIsOnline();
        // For primitives, two records whose bits are both clear are equal on that field even if
        // the stored values differ, since an unset value is treated as absent.
        if (!((!isSetIsOnline && !isSetIsOnline2) || (isSetIsOnline && isSetIsOnline2 && this.isOnline == other.isOnline))) {
            return false;
        }
        boolean isSetRegId = isSetRegId();
        boolean isSetRegId2 = other.isSetRegId();
        if (!((!isSetRegId && !isSetRegId2) || (isSetRegId && isSetRegId2 && this.regId.equals(other.regId)))) {
            return false;
        }
        boolean isSetCallbackUrl = isSetCallbackUrl();
        boolean isSetCallbackUrl2 = other.isSetCallbackUrl();
        if (!((!isSetCallbackUrl && !isSetCallbackUrl2) || (isSetCallbackUrl && isSetCallbackUrl2 && this.callbackUrl.equals(other.callbackUrl)))) {
            return false;
        }
        boolean isSetUserAccount = isSetUserAccount();
        boolean isSetUserAccount2 = other.isSetUserAccount();
        if (!((!isSetUserAccount && !isSetUserAccount2) || (isSetUserAccount && isSetUserAccount2 && this.userAccount.equals(other.userAccount)))) {
            return false;
        }
        boolean isSetDeviceStatus = isSetDeviceStatus();
        boolean isSetDeviceStatus2 = other.isSetDeviceStatus();
        if (!((!isSetDeviceStatus && !isSetDeviceStatus2) || (isSetDeviceStatus && isSetDeviceStatus2 && this.deviceStatus == other.deviceStatus))) {
            return false;
        }
        boolean isSetGeoMsgStatus = isSetGeoMsgStatus();
        boolean isSetGeoMsgStatus2 = other.isSetGeoMsgStatus();
        if (!((!isSetGeoMsgStatus && !isSetGeoMsgStatus2) || (isSetGeoMsgStatus && isSetGeoMsgStatus2 && this.geoMsgStatus == other.geoMsgStatus))) {
            return false;
        }
        boolean isSetImeiMd5 = isSetImeiMd5();
        boolean isSetImeiMd52 = other.isSetImeiMd5();
        if (!((!isSetImeiMd5 && !isSetImeiMd52) || (isSetImeiMd5 && isSetImeiMd52 && this.imeiMd5.equals(other.imeiMd5)))) {
            return false;
        }
        boolean isSetDeviceId = isSetDeviceId();
        boolean isSetDeviceId2 = other.isSetDeviceId();
        if (!((!isSetDeviceId && !isSetDeviceId2) || (isSetDeviceId && isSetDeviceId2 && this.deviceId.equals(other.deviceId)))) {
            return false;
        }
        boolean isSetPassThrough = isSetPassThrough();
        boolean isSetPassThrough2 = other.isSetPassThrough();
        if (!((!isSetPassThrough && !isSetPassThrough2) || (isSetPassThrough && isSetPassThrough2 && this.passThrough == other.passThrough))) {
            return false;
        }
        boolean isSetExtra = isSetExtra();
        boolean isSetExtra2 = other.isSetExtra();
        // extra uses HashMap equals, so entry order does not matter and two empty maps are equal.
        return (!isSetExtra && !isSetExtra2) || (isSetExtra && isSetExtra2 && this.extra.equals(other.extra));
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    /**
     * geoMsgStatus presence is bit 3 of setFieldsBits, turned on only when read decodes tag 16
     * with the short type.
     */
    public final boolean isSetGeoMsgStatus() {
        return this.setFieldsBits.get(3);
    }

    /**
     * Builds a one-line dump used by validate's error messages, among others. id, appId and
     * messageTs are always printed; every other field appears only when present.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionAckMessage(");
        // z stays true until something has been appended, so a separator is added before id only
        // when debug or target was printed first.
        boolean z = true;
        if (isSetDebug()) {
            sb.append("debug:");
            String str = this.debug;
            if (str == null) {
                sb.append("null");
            } else {
                sb.append((Object)str);
            }
            z = false;
        }
        if (isSetTarget()) {
            if (!z) {
                sb.append(", ");
            }
            sb.append("target:");
            PushTarget pushTarget = this.target;
            if (pushTarget == null) {
                sb.append("null");
            } else {
                sb.append((Object)pushTarget);
            }
            z = false;
        }
        // With debug and target absent, id a, appId b and messageTs 5, the result is
        // XmPushActionAckMessage(id:a, appId:b, messageTs:5).
        if (!z) {
            sb.append(", ");
        }
        sb.append("id:");
        String str2 = this.id;
        if (str2 == null) {
            sb.append("null");
        } else {
            sb.append((Object)str2);
        }
        // From here on a separator is always emitted before each field, since id has been printed
        // in every case.
        sb.append(", ");
        sb.append("appId:");
        String str3 = this.appId;
        if (str3 == null) {
            sb.append("null");
        } else {
            sb.append((Object)str3);
        }
        sb.append(", ");
        sb.append("messageTs:");
        // The timestamp is printed even when bit 0 is clear, showing 0 for a value never read or
        // assigned.
        sb.append(this.messageTs);
        if (isSetTopic()) {
            sb.append(", ");
            sb.append("topic:");
            String str4 = this.topic;
            if (str4 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str4);
            }
        }
        if (isSetAliasName()) {
            sb.append(", ");
            sb.append("aliasName:");
            String str5 = this.aliasName;
            if (str5 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str5);
            }
        }
        if (isSetRequest()) {
            sb.append(", ");
            sb.append("request:");
            ActionSendMessage actionSendMessage = this.request;
            if (actionSendMessage == null) {
                sb.append("null");
            } else {
                sb.append((Object)actionSendMessage);
            }
        }
        if (isSetPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            String str6 = this.packageName;
            if (str6 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str6);
            }
        }
        if (isSetCategory()) {
            sb.append(", ");
            sb.append("category:");
            String str7 = this.category;
            if (str7 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str7);
            }
        }
        if (isSetIsOnline()) {
            sb.append(", ");
            sb.append("isOnline:");
            sb.append(this.isOnline);
        }
        if (isSetRegId()) {
            sb.append(", ");
            sb.append("regId:");
            String str8 = this.regId;
            if (str8 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str8);
            }
        }
        if (isSetCallbackUrl()) {
            sb.append(", ");
            sb.append("callbackUrl:");
            String str9 = this.callbackUrl;
            if (str9 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str9);
            }
        }
        if (isSetUserAccount()) {
            sb.append(", ");
            sb.append("userAccount:");
            String str10 = this.userAccount;
            if (str10 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str10);
            }
        }
        if (isSetDeviceStatus()) {
            sb.append(", ");
            sb.append("deviceStatus:");
            sb.append(this.deviceStatus);
        }
        if (isSetGeoMsgStatus()) {
            sb.append(", ");
            sb.append("geoMsgStatus:");
            sb.append(this.geoMsgStatus);
        }
        if (isSetImeiMd5()) {
            sb.append(", ");
            sb.append("imeiMd5:");
            String str11 = this.imeiMd5;
            if (str11 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str11);
            }
        }
        if (isSetDeviceId()) {
            sb.append(", ");
            sb.append("deviceId:");
            String str12 = this.deviceId;
            if (str12 == null) {
                sb.append("null");
            } else {
                sb.append((Object)str12);
            }
        }
        if (isSetPassThrough()) {
            sb.append(", ");
            sb.append("passThrough:");
            sb.append(this.passThrough);
        }
        // extra is printed through the map's own toString, in its iteration order.
        if (isSetExtra()) {
            sb.append(", ");
            sb.append("extra:");
            HashMap hashMap = this.extra;
            if (hashMap == null) {
                sb.append("null");
            } else {
                sb.append((Object)hashMap);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * imeiMd5 presence is only a non-null test; its content is neither checked nor transformed
     * here.
     */
    public final boolean isSetImeiMd5() {
        if (this.imeiMd5 != null) {
           return true;
        }
        return false;
    }
}
