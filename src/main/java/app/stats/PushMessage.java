/*
 * Holds one push message record and converts it to and from a stream of tagged fields through a
 * Protocol. read loops over field descriptors until one of type 0, storing each known id into its
 * member. write emits every present member as a descriptor plus value, in ascending id order.
 * Reference members count as present when non-null, while the primitive members createAt, ttl,
 * isOnline and miid keep presence in issetBitfield, which read sets and which write, toString,
 * deepEquals and compareTo all consult. validate runs at the end of read and at the start of
 * write, and requires id, appId and payload to be non-null.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class PushMessage implements Struct, Serializable, Cloneable {

    /**
     * Each descriptor pairs a type code with a field id, and read checks incoming fields against
     * the same pairs. Code 11 values are read with readString, 10 with readI64, 12 as a nested
     * struct and 2 with readBool. Both write and read depend on these pairs matching, so changing
     * a code or id here without changing the matching case in read makes the field unreadable.
     */
    public static final FieldDescriptor TO_DESC = new FieldDescriptor((byte) 12, (short) 1);
    public static final FieldDescriptor ID_DESC = new FieldDescriptor((byte) 11, (short) 2);
    public static final FieldDescriptor APP_ID_DESC = new FieldDescriptor((byte) 11, (short) 3);
    public static final FieldDescriptor PAYLOAD_DESC = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor CREATE_AT_DESC = new FieldDescriptor((byte) 10, (short) 5);
    public static final FieldDescriptor TTL_DESC = new FieldDescriptor((byte) 10, (short) 6);
    public static final FieldDescriptor COLLAPSE_KEY_DESC = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor PACKAGE_NAME_DESC = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor REG_ID_DESC = new FieldDescriptor((byte) 11, (short) 9);
    public static final FieldDescriptor CATEGORY_DESC = new FieldDescriptor((byte) 11, (short) 10);
    public static final FieldDescriptor TOPIC_DESC = new FieldDescriptor((byte) 11, (short) 11);
    public static final FieldDescriptor META_INFO_DESC = new FieldDescriptor((byte) 12, (short) 12);
    public static final FieldDescriptor ALIAS_NAME_DESC = new FieldDescriptor((byte) 11, (short) 13);
    public static final FieldDescriptor IS_ONLINE_DESC = new FieldDescriptor((byte) 2, (short) 14);
    public static final FieldDescriptor USER_ACCOUNT_DESC = new FieldDescriptor((byte) 11, (short) 15);
    public static final FieldDescriptor MIID_DESC = new FieldDescriptor((byte) 10, (short) 16);
    /**
     * Ids jump from 16 to 20, so incoming fields with ids 17 to 19 have no member and fall to the
     * default skip in read.
     */
    public static final FieldDescriptor IMEI_MD5_DESC = new FieldDescriptor((byte) 11, (short) 20);
    public static final FieldDescriptor DEVICE_ID_DESC = new FieldDescriptor((byte) 11, (short) 21);

    /**
     * Optional nested struct with id 1, present when non-null. read replaces it with a fresh
     * PushTarget each time id 1 arrives.
     */
    public PushTarget to;

    /**
     * id, appId and payload are required. validate throws if any is null, so neither read nor
     * write completes without all three.
     */
    public String id;
    public String appId;
    public String payload;
    /**
     * createAt, ttl, isOnline and miid are primitives and cannot be null, so their presence lives
     * in issetBitfield bits 0 to 3. Assigning one of them directly leaves its bit clear, and
     * write, toString, deepEquals and compareTo then treat it as absent. For example, ttl = 60
     * without bit 1 is never written.
     */
    public long createAt;
    public long ttl;
    public String collapseKey;
    public String packageName;
    public String regId;
    public String category;
    public String topic;
    public PushMetaInfo metaInfo;
    public String aliasName;
    public boolean isOnline;
    public String userAccount;
    public long miid;
    public String imeiMd5;
    public String deviceId;

    /**
     * Bit 0 is createAt, bit 1 ttl, bit 2 isOnline and bit 3 miid. Within this class only read
     * sets bits and nothing clears them, so a bit stays set for the life of the instance once a
     * value arrives.
     */
    public BitSet issetBitfield = new BitSet(4);

    /**
     * Leaves every reference null, every primitive zero and every presence bit clear, so the new
     * instance fails validate until id, appId and payload are assigned.
     */
    public PushMessage() {
    }

    /**
     * Reference members report presence by a non-null check alone, so an empty string still counts
     * as present and is written.
     */
    public boolean hasTo() {
        return to != null;
    }

    /**
     * Bit 0 is set only when read stores an id-5 field. A createAt of 0 with the bit set is
     * present, and any value with the bit clear is absent.
     */
    public boolean hasCreateAt() {
        return issetBitfield.get(0);
    }

    /**
     * Bit 1, set when read stores an id-6 field.
     */
    public boolean hasTtl() {
        return issetBitfield.get(1);
    }

    public boolean hasCollapseKey() {
        return collapseKey != null;
    }

    public boolean hasPackageName() {
        return packageName != null;
    }

    public boolean hasRegId() {
        return regId != null;
    }

    public boolean hasCategory() {
        return category != null;
    }

    public boolean hasTopic() {
        return topic != null;
    }

    public boolean hasMetaInfo() {
        return metaInfo != null;
    }

    /**
     * Bit 2. A false isOnline read from the stream is still present, which a plain boolean could
     * not express on its own.
     */
    public boolean hasIsOnline() {
        return issetBitfield.get(2);
    }

    public boolean hasAliasName() {
        return aliasName != null;
    }

    public boolean hasUserAccount() {
        return userAccount != null;
    }

    /**
     * Bit 3, set when read stores an id-16 field.
     */
    public boolean hasMiid() {
        return issetBitfield.get(3);
    }

    public boolean hasImeiMd5() {
        return imeiMd5 != null;
    }

    public boolean hasDeviceId() {
        return deviceId != null;
    }

    /**
     * Consumes fields until readFieldBegin returns type 0. It dispatches on the field id and
     * checks the type code before reading, and a mismatch or unknown id goes to
     * PowerStats.skipField so the next descriptor is read from the right position. Members absent
     * from the stream keep whatever this instance already held, and a repeated id overwrites the
     * earlier value. It ends with validate, so a stream lacking id, appId or payload throws only
     * after all its fields are consumed.
     */
    @Override
    public void read(Protocol oProtocol) throws DataException {
        FieldDescriptor schemeField;

        while (true) {
            schemeField = oProtocol.readFieldBegin();
            // A type-0 descriptor ends the struct, and its id is not examined.
            if (schemeField.type == (byte) 0) {
                break;
            }

            switch (schemeField.id) {
                case 1:
                    // The nested struct gets a new PushTarget and reads its own fields from the
                    // same protocol before this loop takes the next descriptor.
                    if (schemeField.type == (byte) 12) {
                        this.to = new PushTarget();
                        this.to.read(oProtocol);
                    } else {
                        // A known id with the wrong type code is skipped rather than misread,
                        // leaving the member unchanged.
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 2:
                    if (schemeField.type == (byte) 11) {
                        this.id = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 3:
                    if (schemeField.type == (byte) 11) {
                        this.appId = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 4:
                    if (schemeField.type == (byte) 11) {
                        this.payload = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 5:
                    if (schemeField.type == (byte) 10) {
                        this.createAt = oProtocol.readI64();
                        // The presence bit is set only after the value is stored. Without it a
                        // createAt of 0 could not be told apart from one never sent.
                        issetBitfield.set(0, true);
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 6:
                    if (schemeField.type == (byte) 10) {
                        this.ttl = oProtocol.readI64();
                        // Bit 1 marks ttl present, so write emits it again even when its value is
                        // 0.
                        issetBitfield.set(1, true);
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 7:
                    if (schemeField.type == (byte) 11) {
                        this.collapseKey = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 8:
                    if (schemeField.type == (byte) 11) {
                        this.packageName = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 9:
                    if (schemeField.type == (byte) 11) {
                        this.regId = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 10:
                    if (schemeField.type == (byte) 11) {
                        this.category = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 11:
                    if (schemeField.type == (byte) 11) {
                        this.topic = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 12:
                    if (schemeField.type == (byte) 12) {
                        // metaInfo is replaced, not merged, when id 12 appears more than once.
                        this.metaInfo = new PushMetaInfo();
                        this.metaInfo.read(oProtocol);
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 13:
                    if (schemeField.type == (byte) 11) {
                        this.aliasName = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 14:
                    if (schemeField.type == (byte) 2) {
                        this.isOnline = oProtocol.readBool();
                        // Bit 2 is set for both true and false, so a received false is written
                        // back out as present.
                        issetBitfield.set(2, true);
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 15:
                    if (schemeField.type == (byte) 11) {
                        this.userAccount = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 16:
                    if (schemeField.type == (byte) 10) {
                        this.miid = oProtocol.readI64();
                        // Bit 3 marks miid present, following the same rule as createAt and ttl.
                        issetBitfield.set(3, true);
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 20:
                    if (schemeField.type == (byte) 11) {
                        this.imeiMd5 = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                case 21:
                    if (schemeField.type == (byte) 11) {
                        this.deviceId = oProtocol.readString();
                    } else {
                        PowerStats.skipField(oProtocol, schemeField.type);
                    }
                    break;
                default:
                    // Ids this class does not know are passed over by type, and parsing continues
                    // with the next descriptor.
                    PowerStats.skipField(oProtocol, schemeField.type);
                    break;
            }

        }

        // This runs only after the type-0 marker, so the whole struct has been consumed from the
        // protocol before a missing required member raises.
        validate();
    }

    /**
     * Validates first, so nothing reaches the protocol when a required member is null. It then
     * writes each present member as its descriptor followed by its value, in ascending id order,
     * and finishes with a single 0 byte.
     */
    @Override
    public void write(Protocol oProtocol) throws ValidationException {
        validate();

        // The optional struct is written only when non-null, and PushTarget.write emits its own
        // fields right after the descriptor.
        if (this.to != null && hasTo()) {
            oProtocol.writeFieldBegin(TO_DESC);
            this.to.write(oProtocol);
        }
        // After validate, id, appId and payload are non-null, so these three checks always pass at
        // this point.
        if (this.id != null) {
            oProtocol.writeFieldBegin(ID_DESC);
            oProtocol.writeString(this.id);
        }
        if (this.appId != null) {
            oProtocol.writeFieldBegin(APP_ID_DESC);
            oProtocol.writeString(this.appId);
        }
        if (this.payload != null) {
            oProtocol.writeFieldBegin(PAYLOAD_DESC);
            oProtocol.writeString(this.payload);
        }
        // Primitive members are written only when their presence bit is set, whatever value the
        // field holds.
        if (hasCreateAt()) {
            oProtocol.writeFieldBegin(CREATE_AT_DESC);
            oProtocol.writeI64(this.createAt);
        }
        if (hasTtl()) {
            oProtocol.writeFieldBegin(TTL_DESC);
            oProtocol.writeI64(this.ttl);
        }
        // For reference members the null test and the has method are the same check, so either one
        // alone decides whether the field is emitted.
        if (this.collapseKey != null && hasCollapseKey()) {
            oProtocol.writeFieldBegin(COLLAPSE_KEY_DESC);
            oProtocol.writeString(this.collapseKey);
        }
        if (this.packageName != null && hasPackageName()) {
            oProtocol.writeFieldBegin(PACKAGE_NAME_DESC);
            oProtocol.writeString(this.packageName);
        }
        if (this.regId != null && hasRegId()) {
            oProtocol.writeFieldBegin(REG_ID_DESC);
            oProtocol.writeString(this.regId);
        }
        if (this.category != null && hasCategory()) {
            oProtocol.writeFieldBegin(CATEGORY_DESC);
            oProtocol.writeString(this.category);
        }
        if (this.topic != null && hasTopic()) {
            oProtocol.writeFieldBegin(TOPIC_DESC);
            oProtocol.writeString(this.topic);
        }
        if (this.metaInfo != null && hasMetaInfo()) {
            oProtocol.writeFieldBegin(META_INFO_DESC);
            this.metaInfo.write(oProtocol);
        }
        if (this.aliasName != null && hasAliasName()) {
            oProtocol.writeFieldBegin(ALIAS_NAME_DESC);
            oProtocol.writeString(this.aliasName);
        }
        // isOnline follows its bit, not its value, so a false with bit 2 set is still written.
        if (hasIsOnline()) {
            oProtocol.writeFieldBegin(IS_ONLINE_DESC);
            // The boolean goes out as one byte, 1 for true and 0 for false.
            oProtocol.writeByte(this.isOnline ? (byte) 1 : (byte) 0);
        }
        if (this.userAccount != null && hasUserAccount()) {
            oProtocol.writeFieldBegin(USER_ACCOUNT_DESC);
            oProtocol.writeString(this.userAccount);
        }
        // miid is emitted only with bit 3 set, through writeI64 like createAt and ttl.
        if (hasMiid()) {
            oProtocol.writeFieldBegin(MIID_DESC);
            oProtocol.writeI64(this.miid);
        }
        if (this.imeiMd5 != null && hasImeiMd5()) {
            oProtocol.writeFieldBegin(IMEI_MD5_DESC);
            oProtocol.writeString(this.imeiMd5);
        }
        if (this.deviceId != null && hasDeviceId()) {
            oProtocol.writeFieldBegin(DEVICE_ID_DESC);
            oProtocol.writeString(this.deviceId);
        }

        // field stop marker
        oProtocol.writeByte((byte) 0);
    }

    /**
     * Checks the required members in the order id, appId, payload and throws on the first null.
     * The message embeds toString, so it shows every member present at the time, with the missing
     * one printed as null.
     */
    public void validate() throws ValidationException {
        if (this.id == null) {
            throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
        }
        if (this.appId == null) {
            throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
        }
        if (this.payload == null) {
            throw new ValidationException("Required field 'payload' was not present! Struct: " + toString());
        }
    }

    /**
     * id, appId and payload are always printed, as null when missing. to and the optional
     * references appear only when non-null, and primitives only when their bit is set. For
     * example, id "a", appId "b", payload "c" and ttl 30 with bit 1 set gives PushMessage(id:a,
     * appId:b, payload:c, ttl:30).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PushMessage(");
        boolean first = true;
        if (hasTo()) {
            sb.append("to:");
            // hasTo already guarantees non-null here, so only the else branch can run.
            if (this.to == null) {
                sb.append("null");
            } else {
                sb.append(this.to);
            }
            first = false;
        }

        // A separator goes before id only when to was printed. Every later member is always
        // preceded by one, because id is always printed.
        if (!first) {
            sb.append(", ");
        }
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }

        sb.append(", ");
        sb.append("appId:");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }

        sb.append(", ");
        sb.append("payload:");
        if (this.payload == null) {
            sb.append("null");
        } else {
            sb.append(this.payload);
        }

        // Primitive members print their raw value, with no null branch, and only when their
        // presence bit is set.
        if (hasCreateAt()) {
            sb.append(", ");
            sb.append("createAt:").append(this.createAt);
        }
        if (hasTtl()) {
            sb.append(", ");
            sb.append("ttl:").append(this.ttl);
        }
        if (hasCollapseKey()) {
            sb.append(", ");
            sb.append("collapseKey:");
            if (this.collapseKey == null) {
                sb.append("null");
            } else {
                sb.append(this.collapseKey);
            }
        }
        if (hasPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }
        if (hasRegId()) {
            sb.append(", ");
            sb.append("regId:");
            if (this.regId == null) {
                sb.append("null");
            } else {
                sb.append(this.regId);
            }
        }
        if (hasCategory()) {
            sb.append(", ");
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
        }
        if (hasTopic()) {
            sb.append(", ");
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
        }
        if (hasMetaInfo()) {
            sb.append(", ");
            sb.append("metaInfo:");
            if (this.metaInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.metaInfo);
            }
        }
        if (hasAliasName()) {
            sb.append(", ");
            sb.append("aliasName:");
            if (this.aliasName == null) {
                sb.append("null");
            } else {
                sb.append(this.aliasName);
            }
        }
        // isOnline prints as true or false through StringBuilder.append(boolean).
        if (hasIsOnline()) {
            sb.append(", ");
            sb.append("isOnline:").append(this.isOnline);
        }
        if (hasUserAccount()) {
            sb.append(", ");
            sb.append("userAccount:");
            if (this.userAccount == null) {
                sb.append("null");
            } else {
                sb.append(this.userAccount);
            }
        }
        if (hasMiid()) {
            sb.append(", ");
            sb.append("miid:").append(this.miid);
        }
        if (hasImeiMd5()) {
            sb.append(", ");
            sb.append("imeiMd5:");
            if (this.imeiMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.imeiMd5);
            }
        }
        if (hasDeviceId()) {
            sb.append(", ");
            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
        }
        // The closing parenthesis is appended whatever was printed, so even a fresh instance
        // yields PushMessage(id:null, appId:null, payload:null).
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only another PushMessage can be equal, and the member comparison is delegated to deepEquals.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof PushMessage) {
            return deepEquals((PushMessage) that);
        }
        return false;
    }

    /**
     * For each member, both sides must agree on presence and, if present, on value. Presence means
     * non-null for references and a set bit for primitives. For example, ttl 0 with bit 1 set on
     * one side and clear on the other makes them unequal, though both fields hold 0. The nested to
     * and metaInfo are compared with their own deepEquals.
     */
    public boolean deepEquals(PushMessage that) {
        if (that == null) {
            return false;
        }
        boolean this_present_to = hasTo();
        boolean that_present_to = that.hasTo();
        if (this_present_to || that_present_to) {
            if (!this_present_to || !that_present_to) {
                return false;
            }
            if (!this.to.deepEquals(that.to)) {
                return false;
            }
        }
        // id, appId and payload use direct null checks, which give the same presence result as the
        // has methods of the other references.
        boolean this_present_id = this.id != null;
        boolean that_present_id = that.id != null;
        if (this_present_id || that_present_id) {
            if (!this_present_id || !that_present_id) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        boolean this_present_appId = this.appId != null;
        boolean that_present_appId = that.appId != null;
        if (this_present_appId || that_present_appId) {
            if (!this_present_appId || !that_present_appId) {
                return false;
            }
            if (!this.appId.equals(that.appId)) {
                return false;
            }
        }
        boolean this_present_payload = this.payload != null;
        boolean that_present_payload = that.payload != null;
        if (this_present_payload || that_present_payload) {
            if (!this_present_payload || !that_present_payload) {
                return false;
            }
            if (!this.payload.equals(that.payload)) {
                return false;
            }
        }
        // Presence bits are compared before values, so an unset createAt never equals a set one,
        // even when both fields hold the same number.
        boolean this_present_createAt = hasCreateAt();
        boolean that_present_createAt = that.hasCreateAt();
        if (this_present_createAt || that_present_createAt) {
            if (!this_present_createAt || !that_present_createAt) {
                return false;
            }
            if (this.createAt != that.createAt) {
                return false;
            }
        }
        boolean this_present_ttl = hasTtl();
        boolean that_present_ttl = that.hasTtl();
        if (this_present_ttl || that_present_ttl) {
            if (!this_present_ttl || !that_present_ttl) {
                return false;
            }
            if (this.ttl != that.ttl) {
                return false;
            }
        }
        boolean this_present_collapseKey = hasCollapseKey();
        boolean that_present_collapseKey = that.hasCollapseKey();
        if (this_present_collapseKey || that_present_collapseKey) {
            if (!this_present_collapseKey || !that_present_collapseKey) {
                return false;
            }
            if (!this.collapseKey.equals(that.collapseKey)) {
                return false;
            }
        }
        boolean this_present_packageName = hasPackageName();
        boolean that_present_packageName = that.hasPackageName();
        if (this_present_packageName || that_present_packageName) {
            if (!this_present_packageName || !that_present_packageName) {
                return false;
            }
            if (!this.packageName.equals(that.packageName)) {
                return false;
            }
        }
        boolean this_present_regId = hasRegId();
        boolean that_present_regId = that.hasRegId();
        if (this_present_regId || that_present_regId) {
            if (!this_present_regId || !that_present_regId) {
                return false;
            }
            if (!this.regId.equals(that.regId)) {
                return false;
            }
        }
        boolean this_present_category = hasCategory();
        boolean that_present_category = that.hasCategory();
        if (this_present_category || that_present_category) {
            if (!this_present_category || !that_present_category) {
                return false;
            }
            if (!this.category.equals(that.category)) {
                return false;
            }
        }
        boolean this_present_topic = hasTopic();
        boolean that_present_topic = that.hasTopic();
        if (this_present_topic || that_present_topic) {
            if (!this_present_topic || !that_present_topic) {
                return false;
            }
            if (!this.topic.equals(that.topic)) {
                return false;
            }
        }
        boolean this_present_metaInfo = hasMetaInfo();
        boolean that_present_metaInfo = that.hasMetaInfo();
        if (this_present_metaInfo || that_present_metaInfo) {
            if (!this_present_metaInfo || !that_present_metaInfo) {
                return false;
            }
            if (!this.metaInfo.deepEquals(that.metaInfo)) {
                return false;
            }
        }
        boolean this_present_aliasName = hasAliasName();
        boolean that_present_aliasName = that.hasAliasName();
        if (this_present_aliasName || that_present_aliasName) {
            if (!this_present_aliasName || !that_present_aliasName) {
                return false;
            }
            if (!this.aliasName.equals(that.aliasName)) {
                return false;
            }
        }
        // isOnline values are compared only when both sides have bit 2 set, so two instances
        // holding different unset booleans still compare equal.
        boolean this_present_isOnline = hasIsOnline();
        boolean that_present_isOnline = that.hasIsOnline();
        if (this_present_isOnline || that_present_isOnline) {
            if (!this_present_isOnline || !that_present_isOnline) {
                return false;
            }
            if (this.isOnline != that.isOnline) {
                return false;
            }
        }
        boolean this_present_userAccount = hasUserAccount();
        boolean that_present_userAccount = that.hasUserAccount();
        if (this_present_userAccount || that_present_userAccount) {
            if (!this_present_userAccount || !that_present_userAccount) {
                return false;
            }
            if (!this.userAccount.equals(that.userAccount)) {
                return false;
            }
        }
        boolean this_present_miid = hasMiid();
        boolean that_present_miid = that.hasMiid();
        if (this_present_miid || that_present_miid) {
            if (!this_present_miid || !that_present_miid) {
                return false;
            }
            if (this.miid != that.miid) {
                return false;
            }
        }
        boolean this_present_imeiMd5 = hasImeiMd5();
        boolean that_present_imeiMd5 = that.hasImeiMd5();
        if (this_present_imeiMd5 || that_present_imeiMd5) {
            if (!this_present_imeiMd5 || !that_present_imeiMd5) {
                return false;
            }
            if (!this.imeiMd5.equals(that.imeiMd5)) {
                return false;
            }
        }
        boolean this_present_deviceId = hasDeviceId();
        boolean that_present_deviceId = that.hasDeviceId();
        if (this_present_deviceId || that_present_deviceId) {
            if (!this_present_deviceId || !that_present_deviceId) {
                return false;
            }
            if (!this.deviceId.equals(that.deviceId)) {
                return false;
            }
        }
        // Reached only when every member agreed in presence and value, so two fresh instances are
        // equal.
        return true;
    }

    /**
     * Returns 0 for every instance, so any two messages equal under deepEquals always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Orders member by member in id order and returns the first nonzero result. For each member,
     * presence is compared first and values only when both are present. For example, two messages
     * equal up to ttl, where this has no ttl and the other has ttl 5, give a negative result. A
     * non-PushMessage argument fails the cast with ClassCastException, and null throws
     * NullPointerException at getClass.
     */
    @Override
    public int compareTo(Object obj) {
        PushMessage typedOther = (PushMessage) obj;
        if (!PushMessage.class.equals(typedOther.getClass())) {
            return PushMessage.class.getName().compareTo(PushMessage.class.getName());
        }

        int lastComparison = 0;

        // Boolean.compareTo places false below true, so an absent member sorts before a present
        // one.
        lastComparison = Boolean.valueOf(hasTo()).compareTo(typedOther.hasTo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTo()) {
            // Reached only when both sides have to set, so typedOther.to is non-null, and the
            // nested compareTo decides the order.
            lastComparison = this.to.compareTo(typedOther.to);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.id != null).compareTo(typedOther.id != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.id != null) {
            // String compareTo gives lexicographic order by UTF-16 code units, for example "a"
            // before "b" and "Z" before "a".
            lastComparison = this.id.compareTo(typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.appId != null).compareTo(typedOther.appId != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.appId != null) {
            lastComparison = this.appId.compareTo(typedOther.appId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(this.payload != null).compareTo(typedOther.payload != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.payload != null) {
            lastComparison = this.payload.compareTo(typedOther.payload);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCreateAt()).compareTo(typedOther.hasCreateAt());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCreateAt()) {
            // Primitive longs go through CompareUtil.compare, and the chain stops at the first
            // nonzero result.
            lastComparison = CompareUtil.compare(this.createAt, typedOther.createAt);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTtl()).compareTo(typedOther.hasTtl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTtl()) {
            lastComparison = CompareUtil.compare(this.ttl, typedOther.ttl);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCollapseKey()).compareTo(typedOther.hasCollapseKey());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCollapseKey()) {
            lastComparison = this.collapseKey.compareTo(typedOther.collapseKey);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasPackageName()).compareTo(typedOther.hasPackageName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasPackageName()) {
            lastComparison = this.packageName.compareTo(typedOther.packageName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasRegId()).compareTo(typedOther.hasRegId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasRegId()) {
            lastComparison = this.regId.compareTo(typedOther.regId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasCategory()).compareTo(typedOther.hasCategory());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasCategory()) {
            lastComparison = this.category.compareTo(typedOther.category);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasTopic()).compareTo(typedOther.hasTopic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasTopic()) {
            lastComparison = this.topic.compareTo(typedOther.topic);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasMetaInfo()).compareTo(typedOther.hasMetaInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasMetaInfo()) {
            lastComparison = this.metaInfo.compareTo(typedOther.metaInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasAliasName()).compareTo(typedOther.hasAliasName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasAliasName()) {
            lastComparison = this.aliasName.compareTo(typedOther.aliasName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasIsOnline()).compareTo(typedOther.hasIsOnline());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasIsOnline()) {
            // isOnline values are compared only when both presence bits are set, so two different
            // unset booleans never affect the order.
            lastComparison = CompareUtil.compare(this.isOnline, typedOther.isOnline);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasUserAccount()).compareTo(typedOther.hasUserAccount());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasUserAccount()) {
            lastComparison = this.userAccount.compareTo(typedOther.userAccount);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasMiid()).compareTo(typedOther.hasMiid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasMiid()) {
            lastComparison = CompareUtil.compare(this.miid, typedOther.miid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasImeiMd5()).compareTo(typedOther.hasImeiMd5());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasImeiMd5()) {
            lastComparison = this.imeiMd5.compareTo(typedOther.imeiMd5);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(hasDeviceId()).compareTo(typedOther.hasDeviceId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (hasDeviceId()) {
            lastComparison = this.deviceId.compareTo(typedOther.deviceId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching here means every member matched in presence and value, so lastComparison is 0.
        return lastComparison;
    }
}
