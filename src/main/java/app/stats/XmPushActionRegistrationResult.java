/*
 * Holds one registration result and moves it to and from a Protocol stream as numbered, typed
 * fields that end with a zero type byte. write checks the record with validate, then emits each
 * present field in id order, followed by the stop byte. read reverses this: it loops over incoming
 * fields, keeps the ids and type codes it knows, skips the rest through PowerStats.skipField, and
 * at the stop byte requires errorCode and then runs validate. Presence means non-null for object
 * fields and a bit in fieldsSet for the six primitive fields. equals, compareTo and toString all
 * use those same presence checks.
 */
package app.stats;

import com.xiaomi.push.service.o00OO00O_2;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;

/**
 * 注册回传结果
 */
public final class XmPushActionRegistrationResult implements Struct, Serializable, Cloneable {
	/**
	 * Each descriptor pairs a wire type code with a field id; read switches on the same ids and
	 * codes, so changing one here means changing the matching case in read too. As read shows,
	 * code 11 is read with readString.
	 */
	public static final FieldDescriptor DEBUG_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 1);
	/**
	 * Type 12 is a nested struct, handled by PushTarget's own write and read.
	 */
	public static final FieldDescriptor TARGET_FIELD_DESC = new FieldDescriptor(
			(byte) 12, (short) 2);
	public static final FieldDescriptor ID_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 3);
	public static final FieldDescriptor APP_ID_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 4);
	/**
	 * Type 10 is read with readI64. Field id 5 is never declared, so read drops it through the
	 * default skip.
	 */
	public static final FieldDescriptor ERROR_CODE_FIELD_DESC = new FieldDescriptor(
			(byte) 10, (short) 6);
	public static final FieldDescriptor REASON_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 7);
	public static final FieldDescriptor REG_ID_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 8);
	public static final FieldDescriptor EXTRA_INFO_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 9);
	public static final FieldDescriptor PACKAGE_NAME_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 10);
	public static final FieldDescriptor REGISTERED_AT_FIELD_DESC = new FieldDescriptor(
			(byte) 10, (short) 11);
	public static final FieldDescriptor ALIAS_NAME_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 12);
	public static final FieldDescriptor CLIENT_ID_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 13);
	public static final FieldDescriptor COST_TIME_FIELD_DESC = new FieldDescriptor(
			(byte) 10, (short) 14);
	public static final FieldDescriptor APP_VERSION_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 15);
	/**
	 * Type 8 is read with readI32.
	 */
	public static final FieldDescriptor PUSH_SDK_VERSION_CODE_FIELD_DESC = new FieldDescriptor(
			(byte) 8, (short) 16);
	public static final FieldDescriptor HYBRID_PUSH_ENDPOINT_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 17);
	public static final FieldDescriptor APP_VERSION_CODE_FIELD_DESC = new FieldDescriptor(
			(byte) 8, (short) 18);
	public static final FieldDescriptor REGION_FIELD_DESC = new FieldDescriptor(
			(byte) 11, (short) 19);
	/**
	 * Type 2 is written here with writeByte but read back with readBool.
	 */
	public static final FieldDescriptor IS_HYBRID_FRAME_FIELD_DESC = new FieldDescriptor(
			(byte) 2, (short) 20);
	/**
	 * Type 15 is a list: write emits an element type byte and an I32 count before the strings, and
	 * read takes these back through readListBegin.
	 */
	public static final FieldDescriptor AUTO_MARK_PKGS_FIELD_DESC = new FieldDescriptor(
			(byte) 15, (short) 21);

	public String debug;
	/**
	 * A nested struct that counts as present only when non-null; read replaces it with a fresh
	 * PushTarget each time field 2 arrives.
	 */
	public PushTarget target;
	public String id;
	public String appId;
	/**
	 * The one field whose absence read rejects. write emits it whether or not bit 0 is set, so a
	 * value of 0 goes out even if it was never assigned.
	 */
	public long errorCode;
	public String reason;
	public String regId;
	public String extraInfo;
	public String packageName;
	/**
	 * Presence is tracked by bit 1, not by the value, so assigning this field directly leaves it
	 * out of write, equals and toString unless bit 1 is also set.
	 */
	public long registeredAt;
	public String aliasName;
	public String clientId;
	public long costTime;
	public String appVersion;
	public int pushSdkVersionCode;
	public String hybridPushEndpoint;
	public int appVersionCode;
	public String region;
	public boolean isHybridFrame;
	/**
	 * Sent as a list of strings; null means absent, while an empty list is present and is written
	 * with a count of 0.
	 */
	public ArrayList<String> autoMarkPkgs;
	// bits: 0 errorCode, 1 registeredAt, 2 costTime, 3 pushSdkVersionCode,
	// 4 appVersionCode, 5 isHybridFrame
	public final BitSet fieldsSet;

	/**
	 * Six bits cover the six primitive fields, and all start clear, so a new instance has only
	 * null objects and unset primitives. In this class, only read sets the bits.
	 */
	public XmPushActionRegistrationResult() {
		this.fieldsSet = new BitSet(6);
		this.isHybridFrame = false;
	}

	/**
	 * Primitive presence comes from fieldsSet, so a value of 0 and an unset value can only be told
	 * apart through the bit.
	 */
	public final boolean isSetAppVersionCode() {
		return this.fieldsSet.get(4);
	}

	/**
	 * For object fields, presence simply means non-null, so an empty string still counts as set
	 * and is written.
	 */
	public final boolean isSetAppVersion() {
		return this.appVersion != null;
	}

	public final boolean isSetAliasName() {
		return this.aliasName != null;
	}

	public final boolean isSetAutoMarkPkgs() {
		return this.autoMarkPkgs != null;
	}

	public final boolean isSetClientId() {
		return this.clientId != null;
	}

	public final boolean isSetCostTime() {
		return this.fieldsSet.get(2);
	}

	public final boolean isSetDebug() {
		return this.debug != null;
	}

	public final boolean isSetExtraInfo() {
		return this.extraInfo != null;
	}

	public final boolean isSetHybridFrame() {
		return this.fieldsSet.get(5);
	}

	public final boolean isSetHybridPushEndpoint() {
		return this.hybridPushEndpoint != null;
	}

	public final boolean isSetPackageName() {
		return this.packageName != null;
	}

	public final boolean isSetPushSdkVersionCode() {
		return this.fieldsSet.get(3);
	}

	public final boolean isSetRegId() {
		return this.regId != null;
	}

	public final boolean isSetReason() {
		return this.reason != null;
	}

	public final boolean isSetRegisteredAt() {
		return this.fieldsSet.get(1);
	}

	public final boolean isSetTarget() {
		return this.target != null;
	}

	public final boolean isSetRegion() {
		return this.region != null;
	}

	@Override
	public final void write(final Protocol oprot) throws ProtocolException {
		// Runs first, so a null id or appId throws before any byte reaches oprot and leaves no
		// partial struct in the stream.
		validate();
		if ((this.debug != null) && isSetDebug()) {
			oprot.writeFieldBegin(DEBUG_FIELD_DESC);
			oprot.writeString(this.debug);
		}
		if ((this.target != null) && isSetTarget()) {
			oprot.writeFieldBegin(TARGET_FIELD_DESC);
			this.target.write(oprot);
		}
		// id and appId have no isSet method; once validate has passed they are non-null, so these
		// branches always write.
		if (this.id != null) {
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeString(this.id);
		}
		if (this.appId != null) {
			oprot.writeFieldBegin(APP_ID_FIELD_DESC);
			oprot.writeString(this.appId);
		}
		// Unlike the other primitives, this field is not guarded by its bit.
		oprot.writeFieldBegin(ERROR_CODE_FIELD_DESC);
		oprot.writeI64(this.errorCode);
		if ((this.reason != null) && isSetReason()) {
			oprot.writeFieldBegin(REASON_FIELD_DESC);
			oprot.writeString(this.reason);
		}
		if ((this.regId != null) && isSetRegId()) {
			oprot.writeFieldBegin(REG_ID_FIELD_DESC);
			oprot.writeString(this.regId);
		}
		if ((this.extraInfo != null) && isSetExtraInfo()) {
			oprot.writeFieldBegin(EXTRA_INFO_FIELD_DESC);
			oprot.writeString(this.extraInfo);
		}
		if ((this.packageName != null) && isSetPackageName()) {
			oprot.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
			oprot.writeString(this.packageName);
		}
		// Bit-guarded primitives are written only when read or a caller has set their bit in
		// fieldsSet.
		if (isSetRegisteredAt()) {
			oprot.writeFieldBegin(REGISTERED_AT_FIELD_DESC);
			oprot.writeI64(this.registeredAt);
		}
		if ((this.aliasName != null) && isSetAliasName()) {
			oprot.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
			oprot.writeString(this.aliasName);
		}
		if ((this.clientId != null) && isSetClientId()) {
			oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
			oprot.writeString(this.clientId);
		}
		if (isSetCostTime()) {
			oprot.writeFieldBegin(COST_TIME_FIELD_DESC);
			oprot.writeI64(this.costTime);
		}
		if ((this.appVersion != null) && isSetAppVersion()) {
			oprot.writeFieldBegin(APP_VERSION_FIELD_DESC);
			oprot.writeString(this.appVersion);
		}
		if (isSetPushSdkVersionCode()) {
			oprot.writeFieldBegin(PUSH_SDK_VERSION_CODE_FIELD_DESC);
			oprot.writeI32(this.pushSdkVersionCode);
		}
		if ((this.hybridPushEndpoint != null) && isSetHybridPushEndpoint()) {
			oprot.writeFieldBegin(HYBRID_PUSH_ENDPOINT_FIELD_DESC);
			oprot.writeString(this.hybridPushEndpoint);
		}
		if (isSetAppVersionCode()) {
			oprot.writeFieldBegin(APP_VERSION_CODE_FIELD_DESC);
			oprot.writeI32(this.appVersionCode);
		}
		if ((this.region != null) && isSetRegion()) {
			oprot.writeFieldBegin(REGION_FIELD_DESC);
			oprot.writeString(this.region);
		}
		if (isSetHybridFrame()) {
			oprot.writeFieldBegin(IS_HYBRID_FRAME_FIELD_DESC);
			// Maps true to 1 and false to 0.
			oprot.writeByte(this.isHybridFrame ? (byte) 1 : (byte) 0);
		}
		if ((this.autoMarkPkgs != null) && isSetAutoMarkPkgs()) {
			oprot.writeFieldBegin(AUTO_MARK_PKGS_FIELD_DESC);
			// The count is taken before the loop and written ahead of the elements, so the list
			// must not change while it is being written.
			int size = this.autoMarkPkgs.size();
			// list header: element type (string) and size
			oprot.writeByte((byte) 11);
			oprot.writeI32(size);
			for (String pkg : this.autoMarkPkgs) {
				oprot.writeString(pkg);
			}
		}
		// field stop marker
		oprot.writeByte((byte) 0);
	}

	@Override
	public final int compareTo(final Object obj) {
		// Any other type causes a ClassCastException here, and a null argument fails on getClass
		// in the next line.
		final XmPushActionRegistrationResult other = (XmPushActionRegistrationResult) obj;
		if (!XmPushActionRegistrationResult.class.equals(other.getClass())) {
			return XmPushActionRegistrationResult.class.getName().compareTo(
					XmPushActionRegistrationResult.class.getName());
		}
		// Boolean ordering puts unset before set. If this record has no debug and the other does,
		// FALSE.compareTo(TRUE) gives -1 and the method returns at once.
		int lastComparison = Boolean.valueOf(isSetDebug()).compareTo(
				Boolean.valueOf(other.isSetDebug()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDebug()) {
			// Strings compare lexicographically by String.compareTo. "a" against "b" gives a
			// negative result.
			lastComparison = this.debug.compareTo(other.debug);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTarget()).compareTo(
				Boolean.valueOf(other.isSetTarget()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTarget()) {
			lastComparison = this.target.compareTo(other.target);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.id != null).compareTo(
				Boolean.valueOf(other.id != null));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.id != null) {
			lastComparison = this.id.compareTo(other.id);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(this.appId != null).compareTo(
				Boolean.valueOf(other.appId != null));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.appId != null) {
			lastComparison = this.appId.compareTo(other.appId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// errorCode is ordered by its presence bit, while equals compares it directly with no bit
		// check.
		lastComparison = Boolean.valueOf(this.fieldsSet.get(0)).compareTo(
				Boolean.valueOf(other.fieldsSet.get(0)));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (this.fieldsSet.get(0)) {
			lastComparison = CompareUtil.compareLongs(this.errorCode, other.errorCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetReason()).compareTo(
				Boolean.valueOf(other.isSetReason()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetReason()) {
			lastComparison = this.reason.compareTo(other.reason);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRegId()).compareTo(
				Boolean.valueOf(other.isSetRegId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRegId()) {
			lastComparison = this.regId.compareTo(other.regId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetExtraInfo()).compareTo(
				Boolean.valueOf(other.isSetExtraInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetExtraInfo()) {
			lastComparison = this.extraInfo.compareTo(other.extraInfo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPackageName()).compareTo(
				Boolean.valueOf(other.isSetPackageName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPackageName()) {
			lastComparison = this.packageName.compareTo(other.packageName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRegisteredAt()).compareTo(
				Boolean.valueOf(other.isSetRegisteredAt()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRegisteredAt()) {
			lastComparison = CompareUtil.compareLongs(this.registeredAt, other.registeredAt);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAliasName()).compareTo(
				Boolean.valueOf(other.isSetAliasName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAliasName()) {
			lastComparison = this.aliasName.compareTo(other.aliasName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetClientId()).compareTo(
				Boolean.valueOf(other.isSetClientId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetClientId()) {
			lastComparison = this.clientId.compareTo(other.clientId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCostTime()).compareTo(
				Boolean.valueOf(other.isSetCostTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCostTime()) {
			lastComparison = CompareUtil.compareLongs(this.costTime, other.costTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(
				Boolean.valueOf(other.isSetAppVersion()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppVersion()) {
			lastComparison = this.appVersion.compareTo(other.appVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPushSdkVersionCode()).compareTo(
				Boolean.valueOf(other.isSetPushSdkVersionCode()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPushSdkVersionCode()) {
			lastComparison = CompareUtil.compareInts(this.pushSdkVersionCode,
					other.pushSdkVersionCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetHybridPushEndpoint()).compareTo(
				Boolean.valueOf(other.isSetHybridPushEndpoint()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHybridPushEndpoint()) {
			lastComparison = this.hybridPushEndpoint.compareTo(other.hybridPushEndpoint);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAppVersionCode()).compareTo(
				Boolean.valueOf(other.isSetAppVersionCode()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppVersionCode()) {
			lastComparison = CompareUtil.compareInts(this.appVersionCode, other.appVersionCode);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRegion()).compareTo(
				Boolean.valueOf(other.isSetRegion()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRegion()) {
			lastComparison = this.region.compareTo(other.region);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetHybridFrame()).compareTo(
				Boolean.valueOf(other.isSetHybridFrame()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHybridFrame()) {
			lastComparison = CompareUtil.compareBooleans(this.isHybridFrame, other.isHybridFrame);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAutoMarkPkgs()).compareTo(
				Boolean.valueOf(other.isSetAutoMarkPkgs()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAutoMarkPkgs()) {
			// The list comparison is delegated to CompareUtil; this branch is reached only when
			// both lists are non-null.
			lastComparison = CompareUtil.compareLists(this.autoMarkPkgs, other.autoMarkPkgs);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof XmPushActionRegistrationResult)) {
			return false;
		}
		final XmPushActionRegistrationResult that = (XmPushActionRegistrationResult) obj;

		final boolean thisDebug = this.isSetDebug();
		final boolean thatDebug = that.isSetDebug();
		// This fails when exactly one side has the field, or when both have it with different
		// values. If both lack it, the check passes.
		if ((thisDebug || thatDebug)
				&& !(thisDebug && thatDebug && this.debug.equals(that.debug))) {
			return false;
		}
		final boolean thisTarget = this.isSetTarget();
		final boolean thatTarget = that.isSetTarget();
		if ((thisTarget || thatTarget)
				&& !(thisTarget && thatTarget && this.target.equals(that.target))) {
			return false;
		}
		final boolean thisId = this.id != null;
		final boolean thatId = that.id != null;
		if ((thisId || thatId) && !(thisId && thatId && this.id.equals(that.id))) {
			return false;
		}
		final boolean thisAppId = this.appId != null;
		final boolean thatAppId = that.appId != null;
		if ((thisAppId || thatAppId)
				&& !(thisAppId && thatAppId && this.appId.equals(that.appId))) {
			return false;
		}
		// Compared as raw values whatever bit 0 holds, so two records whose stale errorCode values
		// differ are unequal even if neither set the bit.
		if (this.errorCode != that.errorCode) {
			return false;
		}
		final boolean thisReason = this.isSetReason();
		final boolean thatReason = that.isSetReason();
		if ((thisReason || thatReason)
				&& !(thisReason && thatReason && this.reason.equals(that.reason))) {
			return false;
		}
		final boolean thisRegId = this.isSetRegId();
		final boolean thatRegId = that.isSetRegId();
		if ((thisRegId || thatRegId)
				&& !(thisRegId && thatRegId && this.regId.equals(that.regId))) {
			return false;
		}
		final boolean thisExtraInfo = this.isSetExtraInfo();
		final boolean thatExtraInfo = that.isSetExtraInfo();
		if ((thisExtraInfo || thatExtraInfo)
				&& !(thisExtraInfo && thatExtraInfo && this.extraInfo.equals(that.extraInfo))) {
			return false;
		}
		final boolean thisPackageName = this.isSetPackageName();
		final boolean thatPackageName = that.isSetPackageName();
		if ((thisPackageName || thatPackageName)
				&& !(thisPackageName && thatPackageName
						&& this.packageName.equals(that.packageName))) {
			return false;
		}
		final boolean thisRegisteredAt = this.isSetRegisteredAt();
		final boolean thatRegisteredAt = that.isSetRegisteredAt();
		// Primitive values matter only when both bits are set. Example: both records have bit 1
		// clear, one holds registeredAt 5 and the other 7; the outer condition is false, so they
		// still match on this field.
		if ((thisRegisteredAt || thatRegisteredAt)
				&& !(thisRegisteredAt && thatRegisteredAt
						&& this.registeredAt == that.registeredAt)) {
			return false;
		}
		final boolean thisAliasName = this.isSetAliasName();
		final boolean thatAliasName = that.isSetAliasName();
		if ((thisAliasName || thatAliasName)
				&& !(thisAliasName && thatAliasName && this.aliasName.equals(that.aliasName))) {
			return false;
		}
		final boolean thisClientId = this.isSetClientId();
		final boolean thatClientId = that.isSetClientId();
		if ((thisClientId || thatClientId)
				&& !(thisClientId && thatClientId && this.clientId.equals(that.clientId))) {
			return false;
		}
		final boolean thisCostTime = this.isSetCostTime();
		final boolean thatCostTime = that.isSetCostTime();
		if ((thisCostTime || thatCostTime)
				&& !(thisCostTime && thatCostTime && this.costTime == that.costTime)) {
			return false;
		}
		final boolean thisAppVersion = this.isSetAppVersion();
		final boolean thatAppVersion = that.isSetAppVersion();
		if ((thisAppVersion || thatAppVersion)
				&& !(thisAppVersion && thatAppVersion
						&& this.appVersion.equals(that.appVersion))) {
			return false;
		}
		final boolean thisPushSdkVersionCode = this.isSetPushSdkVersionCode();
		final boolean thatPushSdkVersionCode = that.isSetPushSdkVersionCode();
		if ((thisPushSdkVersionCode || thatPushSdkVersionCode)
				&& !(thisPushSdkVersionCode && thatPushSdkVersionCode
						&& this.pushSdkVersionCode == that.pushSdkVersionCode)) {
			return false;
		}
		final boolean thisHybridPushEndpoint = this.isSetHybridPushEndpoint();
		final boolean thatHybridPushEndpoint = that.isSetHybridPushEndpoint();
		if ((thisHybridPushEndpoint || thatHybridPushEndpoint)
				&& !(thisHybridPushEndpoint && thatHybridPushEndpoint
						&& this.hybridPushEndpoint.equals(that.hybridPushEndpoint))) {
			return false;
		}
		final boolean thisAppVersionCode = this.isSetAppVersionCode();
		final boolean thatAppVersionCode = that.isSetAppVersionCode();
		if ((thisAppVersionCode || thatAppVersionCode)
				&& !(thisAppVersionCode && thatAppVersionCode
						&& this.appVersionCode == that.appVersionCode)) {
			return false;
		}
		final boolean thisRegion = this.isSetRegion();
		final boolean thatRegion = that.isSetRegion();
		if ((thisRegion || thatRegion)
				&& !(thisRegion && thatRegion && this.region.equals(that.region))) {
			return false;
		}
		final boolean thisHybridFrame = this.isSetHybridFrame();
		final boolean thatHybridFrame = that.isSetHybridFrame();
		if ((thisHybridFrame || thatHybridFrame)
				&& !(thisHybridFrame && thatHybridFrame
						&& this.isHybridFrame == that.isHybridFrame)) {
			return false;
		}
		final boolean thisAutoMarkPkgs = this.isSetAutoMarkPkgs();
		final boolean thatAutoMarkPkgs = that.isSetAutoMarkPkgs();
		if ((thisAutoMarkPkgs || thatAutoMarkPkgs)
				&& !(thisAutoMarkPkgs && thatAutoMarkPkgs
						&& this.autoMarkPkgs.equals(that.autoMarkPkgs))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Every instance returns the same hash, so equal records always have equal hashes,
		// whatever their field values.
		return 0;
	}

	@Override
	public final void read(final Protocol iprot) throws DataException {
		while (true) {
			final FieldDescriptor field = iprot.readFieldBegin();
			final byte b = field.type;
			// type 0 marks the end of the struct
			if (b == 0) {
				// The errorCode check comes before validate, so a stream missing several required
				// fields reports errorCode first.
				if (!this.fieldsSet.get(0)) {
					throw new ProtocolException(
							"Required field 'errorCode' was not found in serialized data! Struct: "
									+ this.toString());
				}
				// After errorCode is known to be present, id and appId must be non-null too, or
				// read throws even though every field was consumed.
				this.validate();
				return;
			}
			// A known id with the wrong type code is skipped rather than rejected, so such a field
			// leaves the previous value in place.
			switch (field.id) {
			case 1:
				if (b == 11) {
					this.debug = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 2:
				// The new PushTarget is assigned to the field before its read runs, so an
				// exception inside that read leaves a partly filled target in place.
				if (b == 12) {
					(this.target = new PushTarget()).read(iprot);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 3:
				if (b == 11) {
					this.id = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 4:
				if (b == 11) {
					this.appId = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 6:
				if (b == 10) {
					// Primitive cases set their presence bit only after the value has been read,
					// and the bit indices match the comment above fieldsSet.
					this.errorCode = iprot.readI64();
					(this.fieldsSet).set(0, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 7:
				if (b == 11) {
					this.reason = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 8:
				if (b == 11) {
					this.regId = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 9:
				if (b == 11) {
					this.extraInfo = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 10:
				if (b == 11) {
					this.packageName = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 11:
				if (b == 10) {
					this.registeredAt = iprot.readI64();
					(this.fieldsSet).set(1, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 12:
				if (b == 11) {
					this.aliasName = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 13:
				if (b == 11) {
					this.clientId = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 14:
				if (b == 10) {
					this.costTime = iprot.readI64();
					(this.fieldsSet).set(2, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 15:
				if (b == 11) {
					this.appVersion = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 16:
				if (b == 8) {
					this.pushSdkVersionCode = iprot.readI32();
					(this.fieldsSet).set(3, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 17:
				if (b == 11) {
					this.hybridPushEndpoint = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 18:
				if (b == 8) {
					this.appVersionCode = iprot.readI32();
					(this.fieldsSet).set(4, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 19:
				if (b == 11) {
					this.region = iprot.readString();
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 20:
				if (b == 2) {
					this.isHybridFrame = iprot.readBool();
					(this.fieldsSet).set(5, true);
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			case 21:
				if (b == 15) {
					// The incoming count sizes the list before any element is read; a negative
					// count would make the ArrayList constructor throw.
					final ListHeader list = iprot.readListBegin();
					final int n2 = list.size;
					// Any earlier list is replaced rather than appended to, so a repeated field 21
					// keeps only its last occurrence.
					this.autoMarkPkgs = new ArrayList<String>(n2);
					for (int i = 0; i < n2; ++i) {
						this.autoMarkPkgs.add(iprot.readString());
					}
				} else {
					PowerStats.skipField(iprot, b);
				}
				break;
			default:
				// Unknown ids, including the unused id 5, are consumed and dropped so that later
				// fields stay aligned in the stream.
				PowerStats.skipField(iprot, b);
				break;
			}
		}
	}

	/**
	 * Checks only id and appId. write calls this before writing anything, and read calls it after
	 * the stop byte; its messages embed toString, which handles null id and appId.
	 */
	public final void validate() throws ProtocolException {
		if (this.id == null) {
			throw new ProtocolException(
					"Required field 'id' was not present! Struct: "
							+ this.toString());
		}
		if (this.appId == null) {
			throw new ProtocolException(
					"Required field 'appId' was not present! Struct: "
							+ this.toString());
		}
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder(
				"XmPushActionRegistrationResult(");
		// true while nothing has been appended yet
		boolean first;
		if (this.isSetDebug()) {
			sb.append("debug:");
			final String debug = this.debug;
			if (debug == null) {
				sb.append("null");
			} else {
				sb.append(debug);
			}
			first = false;
		} else {
			first = true;
		}
		if (this.isSetTarget()) {
			if (!first) {
				sb.append(", ");
			}
			sb.append("target:");
			final PushTarget target = this.target;
			if (target == null) {
				sb.append("null");
			} else {
				sb.append(target);
			}
			first = false;
		}
		// Only debug and target come before id, so first matters only up to here; from id onward
		// every entry is always preceded by ", ".
		if (!first) {
			sb.append(", ");
		}
		sb.append("id:");
		final String id = this.id;
		if (id == null) {
			sb.append("null");
		} else {
			// id goes through o00OO00O_2.OooO0o0, while every other string is appended as it
			// is.
			sb.append(o00OO00O_2.OooO0o0(id));
		}
		sb.append(", appId:");
		final String appId = this.appId;
		if (appId == null) {
			sb.append("null");
		} else {
			sb.append(appId);
		}
		// Printed even when bit 0 is clear, which matches write sending it unconditionally.
		sb.append(", errorCode:");
		sb.append(this.errorCode);
		if (this.isSetReason()) {
			sb.append(", reason:");
			final String reason = this.reason;
			if (reason == null) {
				sb.append("null");
			} else {
				sb.append(reason);
			}
		}
		if (this.isSetRegId()) {
			sb.append(", regId:");
			final String regId = this.regId;
			if (regId == null) {
				sb.append("null");
			} else {
				sb.append(regId);
			}
		}
		if (this.isSetExtraInfo()) {
			sb.append(", extraInfo:");
			final String extraInfo = this.extraInfo;
			if (extraInfo == null) {
				sb.append("null");
			} else {
				sb.append(extraInfo);
			}
		}
		if (this.isSetPackageName()) {
			sb.append(", packageName:");
			final String packageName = this.packageName;
			if (packageName == null) {
				sb.append("null");
			} else {
				sb.append(packageName);
			}
		}
		if (this.isSetRegisteredAt()) {
			sb.append(", registeredAt:");
			sb.append(this.registeredAt);
		}
		if (this.isSetAliasName()) {
			sb.append(", aliasName:");
			final String aliasName = this.aliasName;
			if (aliasName == null) {
				sb.append("null");
			} else {
				sb.append(aliasName);
			}
		}
		if (this.isSetClientId()) {
			sb.append(", clientId:");
			final String clientId = this.clientId;
			if (clientId == null) {
				sb.append("null");
			} else {
				sb.append(clientId);
			}
		}
		if (this.isSetCostTime()) {
			sb.append(", costTime:");
			sb.append(this.costTime);
		}
		if (this.isSetAppVersion()) {
			sb.append(", appVersion:");
			final String appVersion = this.appVersion;
			if (appVersion == null) {
				sb.append("null");
			} else {
				sb.append(appVersion);
			}
		}
		if (this.isSetPushSdkVersionCode()) {
			sb.append(", pushSdkVersionCode:");
			sb.append(this.pushSdkVersionCode);
		}
		if (this.isSetHybridPushEndpoint()) {
			sb.append(", hybridPushEndpoint:");
			final String hybridPushEndpoint = this.hybridPushEndpoint;
			if (hybridPushEndpoint == null) {
				sb.append("null");
			} else {
				sb.append(hybridPushEndpoint);
			}
		}
		if (this.isSetAppVersionCode()) {
			sb.append(", appVersionCode:");
			sb.append(this.appVersionCode);
		}
		if (this.isSetRegion()) {
			sb.append(", region:");
			final String region = this.region;
			if (region == null) {
				sb.append("null");
			} else {
				sb.append(region);
			}
		}
		if (this.isSetHybridFrame()) {
			sb.append(", isHybridFrame:");
			sb.append(this.isHybridFrame);
		}
		if (this.isSetAutoMarkPkgs()) {
			sb.append(", autoMarkPkgs:");
			final ArrayList<String> autoMarkPkgs = this.autoMarkPkgs;
			if (autoMarkPkgs == null) {
				sb.append("null");
			} else {
				// Relies on ArrayList.toString, which gives bracketed, comma-separated elements.
				sb.append(autoMarkPkgs);
			}
		}
		sb.append(")");
		return sb.toString();
	}
}
