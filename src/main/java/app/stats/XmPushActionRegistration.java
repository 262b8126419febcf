/*
 * Holds one registration request as public fields and converts it to and from a field-tagged
 * binary stream through a Protocol. read loops over tagged fields until a stop marker arrives. It
 * stores each field whose type matches its descriptor, skips the rest, and then calls validate.
 * write calls validate first, emits each present field in ascending id order and ends with a stop
 * byte. Reference fields count as present when non-null, primitive fields when their bit in
 * issetBits is set, and reason when it is nonzero. equals, compareTo and toString use these same
 * presence checks, so an unset primitive never affects their results, whatever value it holds.
 */
package app.stats;

import com.xiaomi.push.service.o00OO00O_2;
import app.push.PushHelper2;
import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registration
 *
 */
public final class XmPushActionRegistration implements Struct, Serializable, Cloneable {
    /**
     * Each descriptor pairs a type code with a field id. read accepts a field only when the
     * incoming type equals the code given here: 11 goes through readString, 8 through readI32, 10
     * through readI64, 2 through readBool, 12 becomes a nested PushTarget and 13 a map. write
     * emits these same descriptors, so the ids and types it produces are exactly the ones read
     * looks for. Ids run from 1 to 26 and then jump to 100.
     */
    public static final FieldDescriptor DEBUG_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor((byte) 12, (short) 2);
    public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor APP_VERSION_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 5);
    public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 6);
    public static final FieldDescriptor TOKEN_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor DEVICE_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor ALIAS_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor SDK_VERSION_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 10);
    public static final FieldDescriptor REG_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 11);
    public static final FieldDescriptor PUSH_SDK_VERSION_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 12);
    public static final FieldDescriptor PUSH_SDK_VERSION_CODE_FIELD_DESC = new FieldDescriptor((byte) 8, (short) 13);
    public static final FieldDescriptor APP_VERSION_CODE_FIELD_DESC = new FieldDescriptor((byte) 8, (short) 14);
    public static final FieldDescriptor ANDROID_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 15);
    public static final FieldDescriptor IMEI_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 16);
    public static final FieldDescriptor SERIAL_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 17);
    public static final FieldDescriptor IMEI_MD5_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 18);
    public static final FieldDescriptor SPACE_ID_FIELD_DESC = new FieldDescriptor((byte) 8, (short) 19);
    public static final FieldDescriptor REASON_FIELD_DESC = new FieldDescriptor((byte) 8, (short) 20);
    public static final FieldDescriptor VALIDATE_TOKEN_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 21);
    public static final FieldDescriptor MIID_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 22);
    public static final FieldDescriptor CREATED_TS_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 23);
    public static final FieldDescriptor SUB_IMEI_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 24);
    public static final FieldDescriptor SUB_IMEI_MD5_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 25);
    public static final FieldDescriptor IS_HYBRID_FRAME_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 26);
    /**
     * This is the only map-typed descriptor. write follows it with two key/value type bytes and an
     * entry count rather than a nested struct, and read takes that header back through
     * readMapBegin.
     */
    public static final FieldDescriptor CONNECTION_ATTRS_FIELD_DESC = new FieldDescriptor((byte) 13, (short) 100);
    public static final FieldDescriptor CLEAN_OLD_REG_INFO_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 101);
    public static final FieldDescriptor OLD_REG_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 102);
    public String deviceId;
    public String debug;
    public PushTarget target;
    /**
     * id, appId and token are the three fields validate demands. Both read and write call
     * validate, so an instance missing any of them can neither be written nor finish being read.
     */
    public String id; // required
    public String appVersion;
    public String appId; // required
    public String packageName;
    public String token; // required
    public String aliasName;
    public String sdkVersion;
    public String regId;
    public int pushSdkVersionCode;
    // registration reason (field 20)
    public int reason;
    public String pushSdkVersionName;
    public int appVersionCode;
    public String androidId;
    public String serial;
    public String imei;
    public String imeiMd5;
    public String subImei;
    public int spaceId;
    public long miid;
    public long createdTs;
    public String subImeiMd5;
    /**
     * Keys and values are expected to be strings. write casts each key and value to String, and
     * read fills the map only with strings.
     */
    public HashMap connectionAttrs;
    public String oldRegId;
    /**
     * Presence bits for the primitive fields that have one: 0 pushSdkVersionCode, 1
     * appVersionCode, 2 spaceId, 3 validateToken, 4 miid, 5 createdTs, 6 isHybridFrame, 7
     * cleanOldRegInfo. Assigning one of these fields directly leaves its bit clear, and write then
     * omits the field as if it were absent.
     */
    public final BitSet issetBits = new BitSet(8);
    /**
     * Starts true, but bit 3 stays clear until read sees field 21. A freshly built instance
     * therefore writes no field 21, and equals and compareTo ignore this value.
     */
    public boolean validateToken = true;
    /**
     * The same holds for the two false defaults: bits 7 and 6 stay clear until read meets fields
     * 101 and 26, so these defaults are never written on their own.
     */
    public boolean cleanOldRegInfo = false;
    public boolean isHybridFrame = false;

    public final boolean isSetPackageName() {
        return this.packageName != null;
    }

    public final boolean isSetConnectionAttrs() {
        return this.connectionAttrs != null;
    }

    /**
     * Presence comes from bit 7, not from the value, so false with the bit set still counts as
     * present and is written as 0.
     */
    public final boolean isSetCleanOldRegInfo() {
        return this.issetBits.get(7);
    }

    public final boolean isSetOldRegId() {
        return this.oldRegId != null;
    }

    public final boolean isSetDebug() {
        return this.debug != null;
    }

    public final boolean isSetTarget() {
        return this.target != null;
    }

    /**
     * Checks only the three required references and throws on the first missing one, in the order
     * id, appId, token. The message embeds toString, which prints those three fields even when
     * they are null. An empty string passes, since only null is rejected.
     */
    public final void validate() throws ValidationException {
        if (this.id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
        }
        if (this.token == null) {
            throw new ValidationException("Required field 'token' was not present! Struct: " + toString());
        }
    }

    public final boolean isSetAppVersion() {
        return this.appVersion != null;
    }

    public final boolean isSetDeviceId() {
        return this.deviceId != null;
    }

    public final boolean isSetAliasName() {
        return this.aliasName != null;
    }

    public final boolean isSetSdkVersion() {
        return this.sdkVersion != null;
    }

    public final boolean isSetPushSdkVersionName() {
        return this.pushSdkVersionName != null;
    }

    public final boolean isSetRegId() {
        return this.regId != null;
    }

    /**
     * Bit 0 is set only by read when field 13 arrives with type 8. A reason value (field 20) never
     * touches it.
     */
    public final boolean isSetPushSdkVersionCode() {
        return this.issetBits.get(0);
    }

    /**
     * Consumes fields until one arrives with type 0, the stop marker, and only then validates. A
     * stream lacking id, appId or token is therefore read to its end before ValidationException is
     * thrown. Fields with an unknown id, or with a type other than the expected code, are passed
     * to PowerStats.skipField instead of failing. If an id repeats, the later value overwrites the
     * earlier one. Fields absent from the stream keep whatever this instance already held, because
     * nothing is reset before the loop.
     */
    @Override
    public final void read(Protocol protocol) throws DataException {
        while (true) {
            FieldDescriptor field = protocol.readFieldBegin();
            byte b = field.type;
            // Type 0 is checked before the id, so the stop marker ends the loop whatever id it
            // carries.
            if (b == 0) {
                validate();
                return;
            }
            switch (field.id) {
                case 1:
                    if (b == 11) {
                        this.debug = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // The new PushTarget is assigned to target before its own read runs. If that
                // nested read throws, target still refers to the partly filled object.
                case 2:
                    if (b == 12) {
                        PushTarget pushTarget = new PushTarget();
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
                        this.appVersion = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 6:
                    if (b == 11) {
                        this.packageName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 7:
                    if (b == 11) {
                        this.token = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 8:
                    if (b == 11) {
                        this.deviceId = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 9:
                    if (b == 11) {
                        this.aliasName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 10:
                    if (b == 11) {
                        this.sdkVersion = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 11:
                    if (b == 11) {
                        this.regId = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 12:
                    if (b == 11) {
                        this.pushSdkVersionName = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Integer fields record presence by setting their issetBits bit next to the value.
                // Without the bit, write, equals, compareTo and toString would all treat the value
                // as absent.
                case 13:
                    if (b == 8) {
                        this.pushSdkVersionCode = protocol.readI32();
                        this.issetBits.set(0, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 14:
                    if (b == 8) {
                        this.appVersionCode = protocol.readI32();
                        this.issetBits.set(1, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 15:
                    if (b == 11) {
                        this.androidId = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 16:
                    if (b == 11) {
                        this.imei = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 17:
                    if (b == 11) {
                        this.serial = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 18:
                    if (b == 11) {
                        this.imeiMd5 = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 19:
                    if (b == 8) {
                        this.spaceId = protocol.readI32();
                        this.issetBits.set(2, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Wire values 0, 1 and 2 are stored as 1, 2 and 3, and every other wire value
                // becomes 0. For example, a wire value of 1 is kept as 2. A wire value of 7
                // becomes 0, which isSetReason reads as absent, so write, equals and toString then
                // leave the field out.
                case 20:
                    if (b == 8) {
                        int value = protocol.readI32();
                        int reason;
                        if (value == 0) {
                            reason = 1;
                        } else if (value == 1) {
                            reason = 2;
                        } else if (value == 2) {
                            reason = 3;
                        } else {
                            reason = 0;
                        }
                        // Field 20 is stored apart from field 13. Bit 0 is not touched here, so a
                        // reason alone never makes isSetPushSdkVersionCode true.
                        this.reason = reason;
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Boolean fields follow the same pattern as integers: the value is stored and its
                // bit is set, here bit 3. A later duplicate field 21 simply overwrites the value.
                case 21:
                    if (b == 2) {
                        this.validateToken = protocol.readBool();
                        this.issetBits.set(3, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Both 64-bit fields, miid and createdTs, need type 10 and set bits 4 and 5
                // respectively.
                case 22:
                    if (b == 10) {
                        this.miid = protocol.readI64();
                        this.issetBits.set(4, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 23:
                    if (b == 10) {
                        this.createdTs = protocol.readI64();
                        this.issetBits.set(5, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 24:
                    if (b == 11) {
                        this.subImei = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 25:
                    if (b == 11) {
                        this.subImeiMd5 = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 26:
                    if (b == 2) {
                        this.isHybridFrame = protocol.readBool();
                        this.issetBits.set(6, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Replaces any earlier map with a new one, then reads the header's count of pairs,
                // each as a key string followed by a value string. A repeated key keeps the last
                // value read. A count of 0 still leaves a non-null empty map, which counts as set
                // and is written back with a count of 0.
                case 100:
                    if (b == 13) {
                        TypedTriplet mapHeader = protocol.readMapBegin();
                        int size = mapHeader.size;
                        this.connectionAttrs = new HashMap<>();
                        for (int i = 0; i < size; i++) {
                            String key = protocol.readString();
                            String value = protocol.readString();
                            this.connectionAttrs.put(key, value);
                        }
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Field 101 arrives with type 2 and, once read, sets bit 7. From then on write
                // emits cleanOldRegInfo even when it is false.
                case 101:
                    if (b == 2) {
                        this.cleanOldRegInfo = protocol.readBool();
                        this.issetBits.set(7, true);
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                case 102:
                    if (b == 11) {
                        this.oldRegId = protocol.readString();
                        break;
                    } else {
                        PowerStats.skipField(protocol, b);
                        break;
                    }
                // Ids not handled above are skipped through PowerStats.skipField, so a stream
                // carrying extra ids still reads through to its stop marker.
                default:
                    PowerStats.skipField(protocol, b);
                    break;
            }
        }
    }

    public final boolean isSetAndroidId() {
        return this.androidId != null;
    }

    public final boolean isSetAppVersionCode() {
        return this.issetBits.get(1);
    }

    public final boolean isSetSerial() {
        return this.serial != null;
    }

    public final boolean isSetValidateToken() {
        return this.issetBits.get(3);
    }

    public final boolean isSetImeiMd5() {
        return this.imeiMd5 != null;
    }

    /**
     * Validates before emitting anything, so a missing required field throws with nothing written.
     * Fields go out in ascending id order, each as its descriptor followed by its value. A
     * reference is skipped when null, a primitive when its issetBits bit is clear, and reason when
     * it is 0. The trailing stop byte is the type-0 marker that ends read's loop.
     */
    @Override
    public final void write(Protocol protocol) throws ValidationException {
        validate();
        if (this.debug != null && isSetDebug()) {
            protocol.writeFieldBegin(DEBUG_FIELD_DESC);
            protocol.writeString(this.debug);
        }
        // The nested struct is written by PushTarget's own write, directly after this field's
        // descriptor.
        if (this.target != null && isSetTarget()) {
            protocol.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.write(protocol);
        }
        // id, appId and token are guarded only by null checks. validate has already confirmed they
        // are non-null, so each is always written.
        if (this.id != null) {
            protocol.writeFieldBegin(ID_FIELD_DESC);
            protocol.writeString(this.id);
        }
        if (this.appId != null) {
            protocol.writeFieldBegin(APP_ID_FIELD_DESC);
            protocol.writeString(this.appId);
        }
        if (this.appVersion != null && isSetAppVersion()) {
            protocol.writeFieldBegin(APP_VERSION_FIELD_DESC);
            protocol.writeString(this.appVersion);
        }
        if (this.packageName != null && isSetPackageName()) {
            protocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            protocol.writeString(this.packageName);
        }
        if (this.token != null) {
            protocol.writeFieldBegin(TOKEN_FIELD_DESC);
            protocol.writeString(this.token);
        }
        if (this.deviceId != null && isSetDeviceId()) {
            protocol.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            protocol.writeString(this.deviceId);
        }
        if (this.aliasName != null && isSetAliasName()) {
            protocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            protocol.writeString(this.aliasName);
        }
        if (this.sdkVersion != null && isSetSdkVersion()) {
            protocol.writeFieldBegin(SDK_VERSION_FIELD_DESC);
            protocol.writeString(this.sdkVersion);
        }
        if (this.regId != null && isSetRegId()) {
            protocol.writeFieldBegin(REG_ID_FIELD_DESC);
            protocol.writeString(this.regId);
        }
        if (this.pushSdkVersionName != null && isSetPushSdkVersionName()) {
            protocol.writeFieldBegin(PUSH_SDK_VERSION_NAME_FIELD_DESC);
            protocol.writeString(this.pushSdkVersionName);
        }
        // A primitive is guarded only by its bit, so its stored value is written whenever the bit
        // is set, even 0. For example, appVersionCode 0 with bit 1 set goes out as field 14 with
        // value 0.
        if (isSetPushSdkVersionCode()) {
            protocol.writeFieldBegin(PUSH_SDK_VERSION_CODE_FIELD_DESC);
            protocol.writeI32(this.pushSdkVersionCode);
        }
        if (isSetAppVersionCode()) {
            protocol.writeFieldBegin(APP_VERSION_CODE_FIELD_DESC);
            protocol.writeI32(this.appVersionCode);
        }
        if (this.androidId != null && isSetAndroidId()) {
            protocol.writeFieldBegin(ANDROID_ID_FIELD_DESC);
            protocol.writeString(this.androidId);
        }
        if (this.imei != null && isSetImei()) {
            protocol.writeFieldBegin(IMEI_FIELD_DESC);
            protocol.writeString(this.imei);
        }
        if (this.serial != null && isSetSerial()) {
            protocol.writeFieldBegin(SERIAL_FIELD_DESC);
            protocol.writeString(this.serial);
        }
        if (this.imeiMd5 != null && isSetImeiMd5()) {
            protocol.writeFieldBegin(IMEI_MD5_FIELD_DESC);
            protocol.writeString(this.imeiMd5);
        }
        // spaceId behaves like the other ints: bit 2 decides whether it is written, and its value
        // does not.
        if (isSetSpaceId()) {
            protocol.writeFieldBegin(SPACE_ID_FIELD_DESC);
            protocol.writeI32(this.spaceId);
        }
        // The stored code goes back through ReasonConverter.NetworkTypeUtils.toValue before being
        // written. Any nonzero reason is written here.
        if (this.reason != 0 && isSetReason()) {
            protocol.writeFieldBegin(REASON_FIELD_DESC);
            protocol.writeI32(ReasonConverter.NetworkTypeUtils.toValue(this.reason));
        }
        // Booleans go out as a single byte, 1 for true and 0 for false, under a type-2 descriptor.
        if (isSetValidateToken()) {
            protocol.writeFieldBegin(VALIDATE_TOKEN_FIELD_DESC);
            protocol.writeByte(this.validateToken ? (byte) 1 : (byte) 0);
        }
        // miid and createdTs are written with writeI64, matching the type-10 descriptors that read
        // expects for ids 22 and 23.
        if (isSetMiid()) {
            protocol.writeFieldBegin(MIID_FIELD_DESC);
            protocol.writeI64(this.miid);
        }
        if (isSetCreatedTs()) {
            protocol.writeFieldBegin(CREATED_TS_FIELD_DESC);
            protocol.writeI64(this.createdTs);
        }
        if (this.subImei != null && isSetSubImei()) {
            protocol.writeFieldBegin(SUB_IMEI_FIELD_DESC);
            protocol.writeString(this.subImei);
        }
        if (this.subImeiMd5 != null && isSetSubImeiMd5()) {
            protocol.writeFieldBegin(SUB_IMEI_MD5_FIELD_DESC);
            protocol.writeString(this.subImeiMd5);
        }
        if (isSetIsHybridFrame()) {
            protocol.writeFieldBegin(IS_HYBRID_FRAME_FIELD_DESC);
            protocol.writeByte(this.isHybridFrame ? (byte) 1 : (byte) 0);
        }
        // An empty but non-null map passes this check and is written as a header with a count of 0
        // and no pairs.
        if (this.connectionAttrs != null && isSetConnectionAttrs()) {
            protocol.writeFieldBegin(CONNECTION_ATTRS_FIELD_DESC);
            int size = this.connectionAttrs.size();
            // map header: key type, value type (both strings), then the entry count
            protocol.writeByte((byte) 11);
            protocol.writeByte((byte) 11);
            protocol.writeI32(size);
            // Entries are written in the HashMap's iteration order. The count written above always
            // equals the number of pairs that follow, because both come from the same map.
            for (Map.Entry entry : (Set<Map.Entry>) this.connectionAttrs.entrySet()) {
                protocol.writeString((String) entry.getKey());
                protocol.writeString((String) entry.getValue());
            }
        }
        if (isSetCleanOldRegInfo()) {
            protocol.writeFieldBegin(CLEAN_OLD_REG_INFO_FIELD_DESC);
            protocol.writeByte(this.cleanOldRegInfo ? (byte) 1 : (byte) 0);
        }
        if (this.oldRegId != null && isSetOldRegId()) {
            protocol.writeFieldBegin(OLD_REG_ID_FIELD_DESC);
            protocol.writeString(this.oldRegId);
        }
        // field stop
        protocol.writeByte((byte) 0);
    }

    /**
     * Presence for spaceId comes only from bit 2, which read sets when field 19 arrives with type
     * 8.
     */
    public final boolean isSetSpaceId() {
        return this.issetBits.get(2);
    }

    /**
     * Reason has no issetBits slot, so 0 doubles as absent. read produces 0 for any wire value
     * other than 0, 1 or 2.
     */
    public final boolean isSetReason() {
        return this.reason != 0;
    }

    /**
     * Bit 5 marks createdTs as present, so a timestamp of 0 still counts once read has set the
     * bit.
     */
    public final boolean isSetCreatedTs() {
        return this.issetBits.get(5);
    }

    /**
     * Bit 4 marks miid, and as with createdTs a value of 0 still counts as present once the bit is
     * set.
     */
    public final boolean isSetMiid() {
        return this.issetBits.get(4);
    }

    public final boolean isSetSubImei() {
        return this.subImei != null;
    }

    /**
     * Bit 6 marks isHybridFrame as present, which lets equals and write tell an explicit false
     * apart from the default.
     */
    public final boolean isSetIsHybridFrame() {
        return this.issetBits.get(6);
    }

    public final boolean isSetSubImeiMd5() {
        return this.subImeiMd5 != null;
    }

    /**
     * Orders instances field by field in ascending id order. For each field, an unset value sorts
     * before a set one, because Boolean false compares below true. Values are compared only when
     * both sides have the field, and the first difference decides. For example, if this instance
     * has no debug and the other has one, the result is negative before any later field is
     * examined.
     */
    @Override
    public final int compareTo(Object obj) {
        XmPushActionRegistration other = (XmPushActionRegistration) obj;
        if (!XmPushActionRegistration.class.equals(other.getClass())) {
            return XmPushActionRegistration.class.getName().compareTo(XmPushActionRegistration.class.getName());
        }
        int result = Boolean.valueOf(isSetDebug()).compareTo(Boolean.valueOf(other.isSetDebug()));
        if (result != 0) {
            return result;
        }
        // Strings compare with String.compareTo, which is lexicographic by UTF-16 code unit. "a"
        // against "b" gives a negative result.
        if (isSetDebug()) {
            result = this.debug.compareTo(other.debug);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetTarget()).compareTo(Boolean.valueOf(other.isSetTarget()));
        if (result != 0) {
            return result;
        }
        // Targets are ordered by PushTarget's own compareTo once both sides have one.
        if (isSetTarget()) {
            result = this.target.compareTo(other.target);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(this.id != null).compareTo(Boolean.valueOf(other.id != null));
        if (result != 0) {
            return result;
        }
        if (this.id != null) {
            result = this.id.compareTo(other.id);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(this.appId != null).compareTo(Boolean.valueOf(other.appId != null));
        if (result != 0) {
            return result;
        }
        if (this.appId != null) {
            result = this.appId.compareTo(other.appId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetAppVersion()).compareTo(Boolean.valueOf(other.isSetAppVersion()));
        if (result != 0) {
            return result;
        }
        if (isSetAppVersion()) {
            result = this.appVersion.compareTo(other.appVersion);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPackageName()).compareTo(Boolean.valueOf(other.isSetPackageName()));
        if (result != 0) {
            return result;
        }
        if (isSetPackageName()) {
            result = this.packageName.compareTo(other.packageName);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(this.token != null).compareTo(Boolean.valueOf(other.token != null));
        if (result != 0) {
            return result;
        }
        if (this.token != null) {
            result = this.token.compareTo(other.token);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetDeviceId()).compareTo(Boolean.valueOf(other.isSetDeviceId()));
        if (result != 0) {
            return result;
        }
        if (isSetDeviceId()) {
            result = this.deviceId.compareTo(other.deviceId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetAliasName()).compareTo(Boolean.valueOf(other.isSetAliasName()));
        if (result != 0) {
            return result;
        }
        if (isSetAliasName()) {
            result = this.aliasName.compareTo(other.aliasName);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSdkVersion()).compareTo(Boolean.valueOf(other.isSetSdkVersion()));
        if (result != 0) {
            return result;
        }
        if (isSetSdkVersion()) {
            result = this.sdkVersion.compareTo(other.sdkVersion);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetRegId()).compareTo(Boolean.valueOf(other.isSetRegId()));
        if (result != 0) {
            return result;
        }
        if (isSetRegId()) {
            result = this.regId.compareTo(other.regId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPushSdkVersionName()).compareTo(Boolean.valueOf(other.isSetPushSdkVersionName()));
        if (result != 0) {
            return result;
        }
        if (isSetPushSdkVersionName()) {
            result = this.pushSdkVersionName.compareTo(other.pushSdkVersionName);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetPushSdkVersionCode()).compareTo(Boolean.valueOf(other.isSetPushSdkVersionCode()));
        if (result != 0) {
            return result;
        }
        if (isSetPushSdkVersionCode()) {
            // Primitives are compared only when both bits are set. The raw values of unset
            // primitives never influence the order.
            result = CompareUtil.compareInts(this.pushSdkVersionCode, other.pushSdkVersionCode);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetAppVersionCode()).compareTo(Boolean.valueOf(other.isSetAppVersionCode()));
        if (result != 0) {
            return result;
        }
        if (isSetAppVersionCode()) {
            result = CompareUtil.compareInts(this.appVersionCode, other.appVersionCode);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetAndroidId()).compareTo(Boolean.valueOf(other.isSetAndroidId()));
        if (result != 0) {
            return result;
        }
        if (isSetAndroidId()) {
            result = this.androidId.compareTo(other.androidId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetImei()).compareTo(Boolean.valueOf(other.isSetImei()));
        if (result != 0) {
            return result;
        }
        if (isSetImei()) {
            result = this.imei.compareTo(other.imei);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSerial()).compareTo(Boolean.valueOf(other.isSetSerial()));
        if (result != 0) {
            return result;
        }
        if (isSetSerial()) {
            result = this.serial.compareTo(other.serial);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetImeiMd5()).compareTo(Boolean.valueOf(other.isSetImeiMd5()));
        if (result != 0) {
            return result;
        }
        if (isSetImeiMd5()) {
            result = this.imeiMd5.compareTo(other.imeiMd5);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSpaceId()).compareTo(Boolean.valueOf(other.isSetSpaceId()));
        if (result != 0) {
            return result;
        }
        if (isSetSpaceId()) {
            result = CompareUtil.compareInts(this.spaceId, other.spaceId);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetReason()).compareTo(Boolean.valueOf(other.isSetReason()));
        if (result != 0) {
            return result;
        }
        // Both reasons are nonzero here. They are ordered through
        // ReasonConverter.NetworkTypeUtils.compare instead of a plain int comparison.
        if (isSetReason()) {
            result = ReasonConverter.NetworkTypeUtils.compare(this.reason, other.reason);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetValidateToken()).compareTo(Boolean.valueOf(other.isSetValidateToken()));
        if (result != 0) {
            return result;
        }
        if (isSetValidateToken()) {
            result = CompareUtil.compareBooleans(this.validateToken, other.validateToken);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetMiid()).compareTo(Boolean.valueOf(other.isSetMiid()));
        if (result != 0) {
            return result;
        }
        if (isSetMiid()) {
            result = CompareUtil.compareLongs(this.miid, other.miid);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetCreatedTs()).compareTo(Boolean.valueOf(other.isSetCreatedTs()));
        if (result != 0) {
            return result;
        }
        if (isSetCreatedTs()) {
            result = CompareUtil.compareLongs(this.createdTs, other.createdTs);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSubImei()).compareTo(Boolean.valueOf(other.isSetSubImei()));
        if (result != 0) {
            return result;
        }
        if (isSetSubImei()) {
            result = this.subImei.compareTo(other.subImei);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetSubImeiMd5()).compareTo(Boolean.valueOf(other.isSetSubImeiMd5()));
        if (result != 0) {
            return result;
        }
        if (isSetSubImeiMd5()) {
            result = this.subImeiMd5.compareTo(other.subImeiMd5);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetIsHybridFrame()).compareTo(Boolean.valueOf(other.isSetIsHybridFrame()));
        if (result != 0) {
            return result;
        }
        if (isSetIsHybridFrame()) {
            result = CompareUtil.compareBooleans(this.isHybridFrame, other.isHybridFrame);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetConnectionAttrs()).compareTo(Boolean.valueOf(other.isSetConnectionAttrs()));
        if (result != 0) {
            return result;
        }
        // Maps are ordered by CompareUtil.compareMaps, and only after both are known to be
        // non-null.
        if (isSetConnectionAttrs()) {
            result = CompareUtil.compareMaps(this.connectionAttrs, other.connectionAttrs);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetCleanOldRegInfo()).compareTo(Boolean.valueOf(other.isSetCleanOldRegInfo()));
        if (result != 0) {
            return result;
        }
        if (isSetCleanOldRegInfo()) {
            result = CompareUtil.compareBooleans(this.cleanOldRegInfo, other.cleanOldRegInfo);
            if (result != 0) {
                return result;
            }
        }
        result = Boolean.valueOf(isSetOldRegId()).compareTo(Boolean.valueOf(other.isSetOldRegId()));
        if (result != 0) {
            return result;
        }
        if (isSetOldRegId()) {
            result = this.oldRegId.compareTo(other.oldRegId);
            if (result != 0) {
                return result;
            }
        }
        // 0 is returned only when every field has the same presence on both sides and every
        // present value compares equal.
        return 0;
    }

    /**
     * Two instances are equal when every field is either unset on both or set on both with equal
     * values. Presence uses the same checks as write, so unset primitives are ignored. For
     * example, two instances whose validateToken values differ, true against false, are still
     * equal if neither has bit 3 set.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof XmPushActionRegistration)) {
            return false;
        }
        XmPushActionRegistration other = (XmPushActionRegistration) obj;

        // Each block below returns false when exactly one side has the field, or when both have it
        // with different values. When neither side has it, the block falls through to the next
        // field.
        boolean thisSet = isSetDebug();
        boolean otherSet = other.isSetDebug();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.debug.equals(other.debug))) {
            return false;
        }

        thisSet = isSetTarget();
        otherSet = other.isSetTarget();
        // Targets are matched with PushTarget.isEqualTo rather than equals.
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.target.isEqualTo(other.target))) {
            return false;
        }

        thisSet = this.id != null;
        otherSet = other.id != null;
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.id.equals(other.id))) {
            return false;
        }

        thisSet = this.appId != null;
        otherSet = other.appId != null;
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.appId.equals(other.appId))) {
            return false;
        }

        thisSet = isSetAppVersion();
        otherSet = other.isSetAppVersion();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.appVersion.equals(other.appVersion))) {
            return false;
        }

        thisSet = isSetPackageName();
        otherSet = other.isSetPackageName();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.packageName.equals(other.packageName))) {
            return false;
        }

        thisSet = this.token != null;
        otherSet = other.token != null;
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.token.equals(other.token))) {
            return false;
        }

        thisSet = isSetDeviceId();
        otherSet = other.isSetDeviceId();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.deviceId.equals(other.deviceId))) {
            return false;
        }

        thisSet = isSetAliasName();
        otherSet = other.isSetAliasName();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.aliasName.equals(other.aliasName))) {
            return false;
        }

        thisSet = isSetSdkVersion();
        otherSet = other.isSetSdkVersion();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.sdkVersion.equals(other.sdkVersion))) {
            return false;
        }

        thisSet = isSetRegId();
        otherSet = other.isSetRegId();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.regId.equals(other.regId))) {
            return false;
        }

        thisSet = isSetPushSdkVersionName();
        otherSet = other.isSetPushSdkVersionName();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.pushSdkVersionName.equals(other.pushSdkVersionName))) {
            return false;
        }

        thisSet = isSetPushSdkVersionCode();
        otherSet = other.isSetPushSdkVersionCode();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.pushSdkVersionCode == other.pushSdkVersionCode)) {
            return false;
        }

        thisSet = isSetAppVersionCode();
        otherSet = other.isSetAppVersionCode();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.appVersionCode == other.appVersionCode)) {
            return false;
        }

        thisSet = isSetAndroidId();
        otherSet = other.isSetAndroidId();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.androidId.equals(other.androidId))) {
            return false;
        }

        thisSet = isSetImei();
        otherSet = other.isSetImei();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.imei.equals(other.imei))) {
            return false;
        }

        thisSet = isSetSerial();
        otherSet = other.isSetSerial();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.serial.equals(other.serial))) {
            return false;
        }

        thisSet = isSetImeiMd5();
        otherSet = other.isSetImeiMd5();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.imeiMd5.equals(other.imeiMd5))) {
            return false;
        }

        thisSet = isSetSpaceId();
        otherSet = other.isSetSpaceId();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.spaceId == other.spaceId)) {
            return false;
        }

        // Reasons are checked through ReasonConverter.NetworkTypeUtils.isEqual, and only when both
        // are nonzero. Two instances whose reasons are both 0 are equal on this field without
        // calling it.
        thisSet = isSetReason();
        otherSet = other.isSetReason();
        if ((thisSet || otherSet) && !(thisSet && otherSet
                && ReasonConverter.NetworkTypeUtils.isEqual(this.reason, other.reason))) {
            return false;
        }

        thisSet = isSetValidateToken();
        otherSet = other.isSetValidateToken();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.validateToken == other.validateToken)) {
            return false;
        }

        thisSet = isSetMiid();
        otherSet = other.isSetMiid();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.miid == other.miid)) {
            return false;
        }

        thisSet = isSetCreatedTs();
        otherSet = other.isSetCreatedTs();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.createdTs == other.createdTs)) {
            return false;
        }

        thisSet = isSetSubImei();
        otherSet = other.isSetSubImei();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.subImei.equals(other.subImei))) {
            return false;
        }

        thisSet = isSetSubImeiMd5();
        otherSet = other.isSetSubImeiMd5();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.subImeiMd5.equals(other.subImeiMd5))) {
            return false;
        }

        thisSet = isSetIsHybridFrame();
        otherSet = other.isSetIsHybridFrame();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.isHybridFrame == other.isHybridFrame)) {
            return false;
        }

        // HashMap.equals compares entries regardless of order, so maps that write emitted in
        // different orders still count as equal.
        thisSet = isSetConnectionAttrs();
        otherSet = other.isSetConnectionAttrs();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.connectionAttrs.equals(other.connectionAttrs))) {
            return false;
        }

        thisSet = isSetCleanOldRegInfo();
        otherSet = other.isSetCleanOldRegInfo();
        if ((thisSet || otherSet) && !(thisSet && otherSet && this.cleanOldRegInfo == other.cleanOldRegInfo)) {
            return false;
        }

        thisSet = isSetOldRegId();
        otherSet = other.isSetOldRegId();
        // The last field returns its result directly instead of falling through to the final true.
        if (thisSet || otherSet) {
            return thisSet && otherSet && this.oldRegId.equals(other.oldRegId);
        }
        return true;
    }

    /**
     * Returns 0 for every instance. This is consistent with equals whichever fields are set,
     * because equal instances always share this hash.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    public final boolean isSetImei() {
        return this.imei != null;
    }

    /**
     * Builds a summary in the form XmPushActionRegistration(name:value, ...). Optional fields
     * appear only when present, while id, appId and token always appear, printed as null when
     * missing. validate embeds this text in its exception messages.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("XmPushActionRegistration(");
        // first is cleared only by debug or target. id is always printed, so every entry after it
        // can start with ", " unconditionally.
        boolean first = true;
        if (isSetDebug()) {
            builder.append("debug:");
            String str = this.debug;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
            first = false;
        }
        if (isSetTarget()) {
            if (!first) {
                builder.append(", ");
            }
            builder.append("target:");
            PushTarget pushTarget = this.target;
            if (pushTarget == null) {
                builder.append("null");
            } else {
                builder.append(pushTarget);
            }
            first = false;
        }
        if (!first) {
            builder.append(", ");
        }
        builder.append("id:");
        String idValue = this.id;
        if (idValue == null) {
            builder.append("null");
        } else {
            // Only id is passed through o00OO00O_2.OooO0o0 before it is appended. Every other
            // string is appended exactly as stored.
            builder.append(o00OO00O_2.OooO0o0(idValue));
        }
        builder.append(", appId:");
        String appIdValue = this.appId;
        if (appIdValue == null) {
            builder.append("null");
        } else {
            builder.append(appIdValue);
        }
        if (isSetAppVersion()) {
            builder.append(", appVersion:");
            String str = this.appVersion;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetPackageName()) {
            builder.append(", packageName:");
            String str = this.packageName;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        builder.append(", token:");
        String tokenValue = this.token;
        if (tokenValue == null) {
            builder.append("null");
        } else {
            builder.append(tokenValue);
        }
        if (isSetDeviceId()) {
            builder.append(", deviceId:");
            String str = this.deviceId;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetAliasName()) {
            builder.append(", aliasName:");
            String str = this.aliasName;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetSdkVersion()) {
            builder.append(", sdkVersion:");
            String str = this.sdkVersion;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetRegId()) {
            builder.append(", regId:");
            String str = this.regId;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetPushSdkVersionName()) {
            builder.append(", pushSdkVersionName:");
            String str = this.pushSdkVersionName;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        // Primitive entries print their raw value once their bit is set, for example ",
        // pushSdkVersionCode:0".
        if (isSetPushSdkVersionCode()) {
            builder.append(", pushSdkVersionCode:");
            builder.append(this.pushSdkVersionCode);
        }
        if (isSetAppVersionCode()) {
            builder.append(", appVersionCode:");
            builder.append(this.appVersionCode);
        }
        if (isSetAndroidId()) {
            builder.append(", androidId:");
            String str = this.androidId;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetImei()) {
            builder.append(", imei:");
            String str = this.imei;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetSerial()) {
            builder.append(", serial:");
            String str = this.serial;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetImeiMd5()) {
            builder.append(", imeiMd5:");
            String str = this.imeiMd5;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetSpaceId()) {
            builder.append(", spaceId:");
            builder.append(this.spaceId);
        }
        // The reason entry shows the name that PushHelper2.getRegisterStatusName returns for the
        // stored code, which for a wire value of 1 is the stored code 2.
        if (isSetReason()) {
            builder.append(", reason:");
            int reason = this.reason;
            if (reason == 0) {
                builder.append("null");
            } else {
                builder.append(PushHelper2.getRegisterStatusName(reason));
            }
        }
        if (isSetValidateToken()) {
            builder.append(", validateToken:");
            builder.append(this.validateToken);
        }
        if (isSetMiid()) {
            builder.append(", miid:");
            builder.append(this.miid);
        }
        if (isSetCreatedTs()) {
            builder.append(", createdTs:");
            builder.append(this.createdTs);
        }
        if (isSetSubImei()) {
            builder.append(", subImei:");
            String str = this.subImei;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetSubImeiMd5()) {
            builder.append(", subImeiMd5:");
            String str = this.subImeiMd5;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        if (isSetIsHybridFrame()) {
            builder.append(", isHybridFrame:");
            builder.append(this.isHybridFrame);
        }
        // The map prints through HashMap.toString, as braces around key=value pairs in iteration
        // order.
        if (isSetConnectionAttrs()) {
            builder.append(", connectionAttrs:");
            HashMap hashMap = this.connectionAttrs;
            if (hashMap == null) {
                builder.append("null");
            } else {
                builder.append(hashMap);
            }
        }
        if (isSetCleanOldRegInfo()) {
            builder.append(", cleanOldRegInfo:");
            builder.append(this.cleanOldRegInfo);
        }
        if (isSetOldRegId()) {
            builder.append(", oldRegId:");
            String str = this.oldRegId;
            if (str == null) {
                builder.append("null");
            } else {
                builder.append(str);
            }
        }
        // The closing parenthesis is appended unconditionally, so even an instance with only the
        // required fields yields a complete summary.
        builder.append(")");
        return builder.toString();
    }
}
