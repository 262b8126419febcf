/*
 * Models an unregistration message as a struct that reads and writes itself field by field through
 * a Protocol; id and appId are required and every other field is optional. Object fields count as
 * present when non-null, while the primitives needAck and createdTs record presence in setFlags,
 * because their default values cannot signal absence. read dispatches on each incoming field's id
 * and type code until a stop field arrives, then validate enforces the required fields; write
 * validates first and emits the present fields in id order, followed by a stop byte. equals and
 * compareTo apply the same presence rule, so an absent optional field never matches a present one,
 * and toString leaves absent optional fields out.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class XmPushActionUnRegistration implements Struct, Serializable, Cloneable {
        /**
         * Each descriptor pairs a type code (first argument) with a field id (second). The ids 1
         * to 12 match the case labels in read, and the type codes match the checks there: code 11
         * is read with readString, 12 as a nested PushTarget, 2 with readBool and 10 with readI64.
         */
        public static final FieldDescriptor ALIAS_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 10);
        public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 4);
        public static final FieldDescriptor APP_VERSION_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 6);
        public static final FieldDescriptor CREATED_TS_FIELD_DESC = new FieldDescriptor((byte) 10, (short) 12);
        public static final FieldDescriptor DEBUG_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 1);
        public static final FieldDescriptor DEVICE_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 9);
        public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 3);
        public static final FieldDescriptor NEED_ACK_FIELD_DESC = new FieldDescriptor((byte) 2, (short) 11);
        public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 7);
        public static final FieldDescriptor REG_ID_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 5);
        public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor((byte) 12, (short) 2);
        public static final FieldDescriptor TOKEN_FIELD_DESC = new FieldDescriptor((byte) 11, (short) 8);
        /**
         * For each object field, null means absent; the has* accessors, write, equals and toString
         * all rely on that, so assigning null removes a field from the encoding.
         */
        public String aliasName;
        public String appId;
        public String appVersion;
        /**
         * Primitive fields have no null state, so needAck and createdTs are written, compared and
         * printed only once their setFlags bit is set, whatever their value.
         */
        public long createdTs;
        public String debug;
        public String deviceId;
        public String id;
        public boolean needAck;
        public String packageName;
        public String regId;
        public PushTarget target;
        public String token;
        // bit 0: needAck was set, bit 1: createdTs was set
        public BitSet setFlags = new BitSet(2);

        /**
         * Each has* accessor reports presence as non-null. id and appId have no accessor and are
         * tested directly against null in the other methods.
         */
        public final boolean hasAliasName() {
                return this.aliasName != null;
        }

        public final boolean hasAppVersion() {
                return this.appVersion != null;
        }

        public final boolean hasDebug() {
                return this.debug != null;
        }

        public final boolean hasDeviceId() {
                return this.deviceId != null;
        }

        public final boolean hasPackageName() {
                return this.packageName != null;
        }

        public final boolean hasRegId() {
                return this.regId != null;
        }

        public final boolean hasTarget() {
                return this.target != null;
        }

        public final boolean hasToken() {
                return this.token != null;
        }

        /**
         * Presence is read from setFlags rather than from the value, so a createdTs of 0 that was
         * actually decoded still counts as set.
         */
        public final boolean isCreatedTsSet() {
                return this.setFlags.get(1);
        }

        public final boolean isNeedAckSet() {
                return this.setFlags.get(0);
        }

        @Override
        public final void read(Protocol inputProtocol) throws DataException {
                // Calling getClass() only dereferences the protocol, so a null protocol throws
                // NullPointerException before anything is consumed.
                inputProtocol.getClass();
                // Accepts fields in any order. A repeated id overwrites the earlier value, and the
                // loop ends normally only on a type code of 0.
                while (true) {
                    FieldDescriptor byField = inputProtocol.readFieldBegin();
                    byte type = byField.type;
                    if (type == 0) {
                        // Validation runs only after the stop field, so a stream missing id or
                        // appId fails after every field has been consumed.
                        validate();
                        return;
                    }
                    // A flag bit is set only when its primitive is decoded with the expected type
                    // code. A mismatched type is skipped and leaves the bit clear, so write will
                    // omit that field.
                    BitSet bitSet = this.setFlags;
                    // Ids not listed here, and known ids whose type code differs from the expected
                    // one, go to PowerStats.skipField so the stream stays aligned for the next
                    // field. For example, id 3 arriving with code 12 is skipped and leaves id
                    // unchanged, and validate then rejects it if id is still null.
                    switch (byField.id) {
                        case 1:
                            if (type == 11) {
                                this.debug = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 2:
                            // A fresh PushTarget replaces any earlier one before the nested struct
                            // decodes into it.
                            if (type == 12) {
                                PushTarget pushTarget = new PushTarget();
                                this.target = pushTarget;
                                pushTarget.read(inputProtocol);
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 3:
                            if (type == 11) {
                                this.id = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 4:
                            if (type == 11) {
                                this.appId = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 5:
                            if (type == 11) {
                                this.regId = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 6:
                            if (type == 11) {
                                this.appVersion = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 7:
                            if (type == 11) {
                                this.packageName = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 8:
                            if (type == 11) {
                                this.token = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 9:
                            if (type == 11) {
                                this.deviceId = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 10:
                            if (type == 11) {
                                this.aliasName = inputProtocol.readString();
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 11:
                            if (type == 2) {
                                this.needAck = inputProtocol.readBool();
                                bitSet.set(0, true);
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        case 12:
                            if (type == 10) {
                                this.createdTs = inputProtocol.readI64();
                                bitSet.set(1, true);
                                break;
                            } else {
                                PowerStats.skipField(inputProtocol, type);
                                break;
                            }
                        default:
                            PowerStats.skipField(inputProtocol, type);
                            break;
                    }
                }
            }

        /**
         * id is checked before appId, so when both are missing the exception names id. The message
         * embeds toString, which prints both fields even when they are null.
         */
        public final void validate() throws ValidationException {
                if (this.id == null) {
                    throw new ValidationException("Required field 'id' was not present! Struct: " + toString());
                } else if (this.appId == null) {
                    throw new ValidationException("Required field 'appId' was not present! Struct: " + toString());
                }
        }

        @Override
        public final void write(Protocol outputProtocol) throws ValidationException {
                // Validating before anything is emitted means a missing id or appId throws without
                // writing a partial struct.
                validate();
                // As in read, this dereferences the protocol so that a null one fails immediately.
                outputProtocol.getClass();
                // Fields are emitted in ascending id order, 1 through 12, and absent optional
                // fields are skipped.
                if (this.debug != null && hasDebug()) {
                    outputProtocol.writeFieldBegin(DEBUG_FIELD_DESC);
                    outputProtocol.writeString(this.debug);
                }
                if (this.target != null && hasTarget()) {
                    outputProtocol.writeFieldBegin(TARGET_FIELD_DESC);
                    this.target.write(outputProtocol);
                }
                // validate has already thrown if id or appId were null, so both of these are
                // always written.
                if (this.id != null) {
                    outputProtocol.writeFieldBegin(ID_FIELD_DESC);
                    outputProtocol.writeString(this.id);
                }
                if (this.appId != null) {
                    outputProtocol.writeFieldBegin(APP_ID_FIELD_DESC);
                    outputProtocol.writeString(this.appId);
                }
                if (this.regId != null && hasRegId()) {
                    outputProtocol.writeFieldBegin(REG_ID_FIELD_DESC);
                    outputProtocol.writeString(this.regId);
                }
                if (this.appVersion != null && hasAppVersion()) {
                    outputProtocol.writeFieldBegin(APP_VERSION_FIELD_DESC);
                    outputProtocol.writeString(this.appVersion);
                }
                if (this.packageName != null && hasPackageName()) {
                    outputProtocol.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
                    outputProtocol.writeString(this.packageName);
                }
                if (this.token != null && hasToken()) {
                    outputProtocol.writeFieldBegin(TOKEN_FIELD_DESC);
                    outputProtocol.writeString(this.token);
                }
                if (this.deviceId != null && hasDeviceId()) {
                    outputProtocol.writeFieldBegin(DEVICE_ID_FIELD_DESC);
                    outputProtocol.writeString(this.deviceId);
                }
                if (this.aliasName != null && hasAliasName()) {
                    outputProtocol.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
                    outputProtocol.writeString(this.aliasName);
                }
                // needAck goes out as a single byte, 1 for true and 0 for false, and only when its
                // flag bit is set.
                if (isNeedAckSet()) {
                    outputProtocol.writeFieldBegin(NEED_ACK_FIELD_DESC);
                    outputProtocol.writeByte(this.needAck ? (byte) 1 : 0);
                }
                // createdTs is written only when its bit is set, so a value assigned in code
                // without setting bit 1 is not encoded.
                if (isCreatedTsSet()) {
                    outputProtocol.writeFieldBegin(CREATED_TS_FIELD_DESC);
                    outputProtocol.writeI64(this.createdTs);
                }
                // field stop marker
                outputProtocol.writeByte((byte) 0);
        }

        /**
         * Compares fields in id order. For each field, presence is compared first; because Boolean
         * false sorts before true, an instance lacking the field sorts before one that has it.
         * Values are compared only when both sides have the field, and the first non-zero result
         * is returned.
         */
        @Override
        public final int compareTo(Object obj) {
                String name;
                String name2;
                int compareTo;
                // A non-struct argument throws ClassCastException at this cast, and a null
                // argument throws NullPointerException at the getClass call below.
                XmPushActionUnRegistration xmPushActionUnRegistration = (XmPushActionUnRegistration) obj;
                if (getClass().equals(xmPushActionUnRegistration.getClass())) {
                    // For example, this with debug "a" against another with no debug compares true
                    // to false, gives a positive result, and ordering stops there.
                    Boolean valueOf = Boolean.valueOf(hasDebug());
                    Boolean valueOf2 = Boolean.valueOf(xmPushActionUnRegistration.hasDebug());
                    compareTo = valueOf.compareTo(valueOf2);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasDebug()) {
                        compareTo = this.debug.compareTo(xmPushActionUnRegistration.debug);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    Boolean valueOf3 = Boolean.valueOf(hasTarget());
                    Boolean valueOf4 = Boolean.valueOf(xmPushActionUnRegistration.hasTarget());
                    compareTo = valueOf3.compareTo(valueOf4);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasTarget()) {
                        // Target ordering is handed to PushTarget.compareTo.
                        compareTo = this.target.compareTo(xmPushActionUnRegistration.target);
                        if (compareTo != 0) {
                            return compareTo;
                        }
                    }
                    Boolean valueOf5 = Boolean.valueOf(this.id != null);
                    Boolean valueOf6 = Boolean.valueOf(xmPushActionUnRegistration.id != null);
                    compareTo = valueOf5.compareTo(valueOf6);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    // For id and appId the null test stands in for a has* accessor. The inner
                    // assignment both compares and captures the result, which is returned only
                    // when it is non-zero.
                    if (!(this.id == null || (compareTo = this.id.compareTo(xmPushActionUnRegistration.id)) == 0)) {
                        return compareTo;
                    }
                    Boolean valueOf7 = Boolean.valueOf(this.appId != null);
                    Boolean valueOf8 = Boolean.valueOf(xmPushActionUnRegistration.appId != null);
                    compareTo = valueOf7.compareTo(valueOf8);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (!(this.appId == null || (compareTo = this.appId.compareTo(xmPushActionUnRegistration.appId)) == 0)) {
                        return compareTo;
                    }
                    Boolean valueOf9 = Boolean.valueOf(hasRegId());
                    Boolean valueOf10 = Boolean.valueOf(xmPushActionUnRegistration.hasRegId());
                    compareTo = valueOf9.compareTo(valueOf10);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasRegId() && (compareTo = this.regId.compareTo(xmPushActionUnRegistration.regId)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf11 = Boolean.valueOf(hasAppVersion());
                    Boolean valueOf12 = Boolean.valueOf(xmPushActionUnRegistration.hasAppVersion());
                    compareTo = valueOf11.compareTo(valueOf12);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasAppVersion() && (compareTo = this.appVersion.compareTo(xmPushActionUnRegistration.appVersion)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf13 = Boolean.valueOf(hasPackageName());
                    Boolean valueOf14 = Boolean.valueOf(xmPushActionUnRegistration.hasPackageName());
                    compareTo = valueOf13.compareTo(valueOf14);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasPackageName() && (compareTo = this.packageName.compareTo(xmPushActionUnRegistration.packageName)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf15 = Boolean.valueOf(hasToken());
                    Boolean valueOf16 = Boolean.valueOf(xmPushActionUnRegistration.hasToken());
                    compareTo = valueOf15.compareTo(valueOf16);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasToken() && (compareTo = this.token.compareTo(xmPushActionUnRegistration.token)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf17 = Boolean.valueOf(hasDeviceId());
                    Boolean valueOf18 = Boolean.valueOf(xmPushActionUnRegistration.hasDeviceId());
                    compareTo = valueOf17.compareTo(valueOf18);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasDeviceId() && (compareTo = this.deviceId.compareTo(xmPushActionUnRegistration.deviceId)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf19 = Boolean.valueOf(hasAliasName());
                    Boolean valueOf20 = Boolean.valueOf(xmPushActionUnRegistration.hasAliasName());
                    compareTo = valueOf19.compareTo(valueOf20);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (hasAliasName() && (compareTo = this.aliasName.compareTo(xmPushActionUnRegistration.aliasName)) != 0) {
                        return compareTo;
                    }
                    // Primitives go through CompareUtil, with presence taken from setFlags. So a
                    // needAck of false that was never set still sorts before a needAck of false
                    // that was set.
                    Boolean valueOf21 = Boolean.valueOf(isNeedAckSet());
                    Boolean valueOf22 = Boolean.valueOf(xmPushActionUnRegistration.isNeedAckSet());
                    compareTo = valueOf21.compareTo(valueOf22);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (isNeedAckSet() && (compareTo = CompareUtil.compareBoolean(this.needAck, xmPushActionUnRegistration.needAck)) != 0) {
                        return compareTo;
                    }
                    Boolean valueOf23 = Boolean.valueOf(isCreatedTsSet());
                    Boolean valueOf24 = Boolean.valueOf(xmPushActionUnRegistration.isCreatedTsSet());
                    compareTo = valueOf23.compareTo(valueOf24);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                    if (isCreatedTsSet() && (compareTo = CompareUtil.compareLong(this.createdTs, xmPushActionUnRegistration.createdTs)) != 0) {
                        return compareTo;
                    }
                    // Reaching this point means every field matched in both presence and value.
                    return 0;
                }
                name = XmPushActionUnRegistration.class.getName();
                name2 = XmPushActionUnRegistration.class.getName();
                return name.compareTo(name2);
        }

        /**
         * A field present on only one side makes the objects unequal, while a field absent on both
         * sides counts as matching. Strings are compared with equals, the target with isEqualTo
         * and primitives with ==.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (obj instanceof XmPushActionUnRegistration) {
                XmPushActionUnRegistration xmPushActionUnRegistration = (XmPushActionUnRegistration) obj;
                if ((!hasDebug() && !xmPushActionUnRegistration.hasDebug()) || (hasDebug() && xmPushActionUnRegistration.hasDebug() && this.debug.equals(xmPushActionUnRegistration.debug))) {
                    if ((!hasTarget() && !xmPushActionUnRegistration.hasTarget()) || (hasTarget() && xmPushActionUnRegistration.hasTarget() && this.target.isEqualTo(xmPushActionUnRegistration.target))) {
                        String str = this.id;
                        boolean z = str != null;
                        String str2 = xmPushActionUnRegistration.id;
                        boolean z2 = str2 != null;
                        // z and z2 record whether each id is non-null; the test returns false
                        // unless both are null or both hold equal strings.
                        if ((z || z2) && (!z || !z2 || !str.equals(str2))) {
                            return false;
                        }
                        String str3 = this.appId;
                        boolean z3 = str3 != null;
                        String str4 = xmPushActionUnRegistration.appId;
                        boolean z4 = str4 != null;
                        if ((z3 || z4) && (!z3 || !z4 || !str3.equals(str4))) {
                            return false;
                        }
                        if ((hasRegId() || xmPushActionUnRegistration.hasRegId()) && !(hasRegId() && xmPushActionUnRegistration.hasRegId() && this.regId.equals(xmPushActionUnRegistration.regId))) {
                            return false;
                        }
                        if ((hasPackageName() || xmPushActionUnRegistration.hasPackageName()) && !(hasPackageName() && xmPushActionUnRegistration.hasPackageName() && this.packageName.equals(xmPushActionUnRegistration.packageName))) {
                            return false;
                        }
                        if ((hasAppVersion() || xmPushActionUnRegistration.hasAppVersion()) && !(hasAppVersion() && xmPushActionUnRegistration.hasAppVersion() && this.appVersion.equals(xmPushActionUnRegistration.appVersion))) {
                            return false;
                        }
                        if ((hasToken() || xmPushActionUnRegistration.hasToken()) && !(hasToken() && xmPushActionUnRegistration.hasToken() && this.token.equals(xmPushActionUnRegistration.token))) {
                            return false;
                        }
                        if ((hasDeviceId() || xmPushActionUnRegistration.hasDeviceId()) && !(hasDeviceId() && xmPushActionUnRegistration.hasDeviceId() && this.deviceId.equals(xmPushActionUnRegistration.deviceId))) {
                            return false;
                        }
                        if ((hasAliasName() || xmPushActionUnRegistration.hasAliasName()) && !(hasAliasName() && xmPushActionUnRegistration.hasAliasName() && this.aliasName.equals(xmPushActionUnRegistration.aliasName))) {
                            return false;
                        }
                        // A needAck flag set on only one side makes the objects unequal, even when
                        // both values are false.
                        if ((isNeedAckSet() || xmPushActionUnRegistration.isNeedAckSet()) && !(isNeedAckSet() && xmPushActionUnRegistration.isNeedAckSet() && this.needAck == xmPushActionUnRegistration.needAck)) {
                            return false;
                        }
                        // createdTs is the last field, so its outcome decides the result directly:
                        // equal when both are unset, or when both are set with the same value.
                        if (!isCreatedTsSet() && !xmPushActionUnRegistration.isCreatedTsSet()) {
                            return true;
                        }
                        if (isCreatedTsSet() && xmPushActionUnRegistration.isCreatedTsSet() && this.createdTs == xmPushActionUnRegistration.createdTs) {
                            return true;
                        }
                        return false;
                    }
                }
            }
            return false;
        }

        /**
         * Every instance hashes to the same constant, which keeps hashCode consistent with equals
         * whatever the field values are.
         */
        @Override
        public final int hashCode() {
                return 0;
        }

        /**
         * Skips absent optional fields entirely but always prints id and appId, writing null for
         * either one when it is missing.
         */
        @Override
        public final String toString() {
                boolean z;
                StringBuilder sb = new StringBuilder("XmPushActionUnRegistration(");
                // z and z2 mean that no entry has been printed yet, so skipping debug and target
                // leaves no stray comma before id.
                boolean z2 = true;
                if (hasDebug()) {
                    sb.append("debug:");
                    String str2 = this.debug;
                    if (str2 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str2);
                    }
                    z = false;
                } else {
                    z = true;
                }
                if (hasTarget()) {
                    if (!z) {
                        sb.append(", ");
                    }
                    sb.append("target:");
                    PushTarget pushTarget = this.target;
                    if (pushTarget == null) {
                        sb.append("null");
                    } else {
                        sb.append(pushTarget);
                    }
                    z2 = false;
                } else {
                    z2 = z;
                }
                // For example, with debug absent and target present the output starts
                // "XmPushActionUnRegistration(target:<target>, id:"; with both absent it starts
                // directly with "id:".
                if (!z2) {
                    sb.append(", ");
                }
                sb.append("id:");
                String str3 = this.id;
                if (str3 == null) {
                    sb.append("null");
                } else {
                    sb.append(str3);
                }
                // From appId onward every entry follows id, so each one is preceded by a comma
                // unconditionally.
                sb.append(", ");
                sb.append("appId:");
                String str4 = this.appId;
                if (str4 == null) {
                    sb.append("null");
                } else {
                    sb.append(str4);
                }
                if (hasRegId()) {
                    sb.append(", ");
                    sb.append("regId:");
                    String str5 = this.regId;
                    if (str5 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str5);
                    }
                }
                if (hasAppVersion()) {
                    sb.append(", ");
                    sb.append("appVersion:");
                    String str6 = this.appVersion;
                    if (str6 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str6);
                    }
                }
                if (hasPackageName()) {
                    sb.append(", ");
                    sb.append("packageName:");
                    String str7 = this.packageName;
                    if (str7 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str7);
                    }
                }
                if (hasToken()) {
                    sb.append(", ");
                    sb.append("token:");
                    String str8 = this.token;
                    if (str8 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str8);
                    }
                }
                if (hasDeviceId()) {
                    sb.append(", ");
                    sb.append("deviceId:");
                    String str9 = this.deviceId;
                    if (str9 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str9);
                    }
                }
                if (hasAliasName()) {
                    sb.append(", ");
                    sb.append("aliasName:");
                    String str10 = this.aliasName;
                    if (str10 == null) {
                        sb.append("null");
                    } else {
                        sb.append(str10);
                    }
                }
                // The primitives print their value whenever the flag bit is set, so an explicitly
                // decoded false appears as "needAck:false".
                if (isNeedAckSet()) {
                    sb.append(", ");
                    sb.append("needAck:");
                    sb.append(this.needAck);
                }
                if (isCreatedTsSet()) {
                    sb.append(", ");
                    sb.append("createdTs:");
                    sb.append(this.createdTs);
                }
                sb.append(")");
                return sb.toString();
        }
    }
