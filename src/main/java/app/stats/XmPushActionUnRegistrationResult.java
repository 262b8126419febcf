/*
 * Holds the result of an unregistration as nine fields that it reads from and writes to a
 * field-tagged Protocol stream, with each field keyed by a FieldDescriptor that pairs a type code
 * with a field id. Reference fields count as present when non-null. The three long fields record
 * presence in setFlags instead, which read sets and which the has-methods, write, compareTo,
 * equals and toString consult. read fills fields until it meets a type-0 descriptor, then requires
 * errorCode and runs validate, which demands id and appId. write runs validate first, emits
 * present fields in ascending id order and ends with a zero byte.
 */
package app.stats;

import java.io.Serializable;
import java.util.BitSet;

public final class XmPushActionUnRegistrationResult implements Struct, Serializable, Cloneable {
    /**
     * Final but assigned in the static block at the end of the class rather than inline, with type
     * code 11 and id 3, the pair that read handles with readString.
     */
    public static final FieldDescriptor idDesc;

    /**
     * Meaningful only while setFlags bit 2 is set; otherwise it keeps its default 0 and write
     * leaves it out.
     */
    public long costTime;
    public String debug;
    /**
     * In each descriptor, the first number is the type code that read checks and the second is the
     * field id that read switches on.
     */
    public static final FieldDescriptor appIdDesc = new FieldDescriptor((byte) 11, (short) 4);
    public static final FieldDescriptor costTimeDesc = new FieldDescriptor((byte) 10, (short) 10);
    /**
     * Required when reading, because read throws if bit 0 was never set. Yet write emits it every
     * time, so an instance built by hand sends 0 when nothing was assigned.
     */
    public long errorCode;
    public String id;
    public static final FieldDescriptor targetDesc = new FieldDescriptor((byte) 12, (short) 2);
    public PushTarget target;
    /**
     * Tracked by setFlags bit 1. Assigning this public field directly does not set the bit, so
     * write still omits the value until the bit is set.
     */
    public long unRegisteredAt;
    public static final FieldDescriptor reasonDesc = new FieldDescriptor((byte) 11, (short) 7);
    public static final FieldDescriptor packageNameDesc = new FieldDescriptor((byte) 11, (short) 8);
    public static final FieldDescriptor debugDesc = new FieldDescriptor((byte) 11, (short) 1);
    public static final FieldDescriptor unRegisteredAtDesc = new FieldDescriptor((byte) 10, (short) 9);
    public static final FieldDescriptor errorCodeDesc = new FieldDescriptor((byte) 10, (short) 6);
    public String appId;
    public String reason;
    public String packageName;
    // bit 0: errorCode, bit 1: unRegisteredAt, bit 2: costTime
    public final BitSet setFlags = new BitSet(3);

    /**
     * Presence of the reference fields is plain non-null, so assigning null is the only way to
     * mark one absent.
     */
    public final boolean hasDebug() {
        return this.debug != null;
    }

    /**
     * Checks only id and appId. errorCode cannot be null, so read checks it separately through its
     * flag bit. Because write calls this too, an instance missing either string can never be
     * serialized.
     */
    public final void validate() throws app.stats.ValidationException {
        if (this.id == null) {
            throw new app.stats.ValidationException("Required field \'id\' was not present! Struct: " + this.toString());
        }

        if (this.appId == null) {
            throw new app.stats.ValidationException("Required field \'appId\' was not present! Struct: " + this.toString());
        }
    }

    public final boolean hasTarget() {
        return this.target != null;
    }

    public final boolean hasReason() {
        return this.reason != null;
    }

    /**
     * Reads the flag bit rather than the value, so a 0 that read set still counts as present while
     * a value assigned by hand does not.
     */
    public final boolean hasUnRegisteredAt() {
        return this.setFlags.get(1);
    }

    public final boolean hasPackageName() {
        return this.packageName != null;
    }

    public final boolean hasCostTime() {
        return this.setFlags.get(2);
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        FieldDescriptor field;

        // The loop ends at a descriptor whose type is 0, which matches the single zero byte write
        // emits as its last step.
        while ((field = protocol.readFieldBegin()).type != 0) {
            switch (field.id) {
                case 1:
                    // A known id arriving with an unexpected type is skipped rather than rejected,
                    // so the field keeps whatever value it held before.
                    if (field.type != 11) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.debug = protocol.readString();
                    }
                    break;
                case 2:
                    if (field.type != 12) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        // Replaces any existing target with a fresh one and lets it consume its
                        // own nested fields from the same stream.
                        this.target = new PushTarget();
                        this.target.read(protocol);
                    }
                    break;
                case 3:
                    if (field.type != 11) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.id = protocol.readString();
                    }
                    break;
                case 4:
                    if (field.type != 11) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.appId = protocol.readString();
                    }
                    break;
                case 6:
                    if (field.type != 10) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.errorCode = protocol.readI64();
                        // Setting bit 0 is what lets the check after the loop tell that errorCode
                        // actually arrived.
                        this.setFlags.set(0, true);
                    }
                    break;
                case 7:
                    if (field.type != 11) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.reason = protocol.readString();
                    }
                    break;
                case 8:
                    if (field.type != 11) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.packageName = protocol.readString();
                    }
                    break;
                case 9:
                    if (field.type != 10) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.unRegisteredAt = protocol.readI64();
                        this.setFlags.set(1, true);
                    }
                    break;
                case 10:
                    if (field.type != 10) {
                        PowerStats.skipField(protocol, field.type);
                    } else {
                        this.costTime = protocol.readI64();
                        this.setFlags.set(2, true);
                    }
                    break;
                // Ids with no case are handed to PowerStats.skipField, so streams carrying fields
                // this class does not know still parse.
                default:
                    PowerStats.skipField(protocol, field.type);
                    break;
            }
        }

        // read never clears fields or bits, so an instance reused for a second read keeps earlier
        // values, including bit 0, for anything the new stream omits. On a fresh instance, a
        // stream with id and appId but no field 6 throws here even though validate would pass.
        if (!this.setFlags.get(0)) {
            throw new app.stats.ValidationException("Required field \'errorCode\' was not found in serialized data! Struct: " + this.toString());
        } else {
            this.validate();
        }
    }

    @Override
    public final void write(Protocol protocol) throws ValidationException {
        // Validating before any output means an invalid instance writes nothing to the stream.
        this.validate();
        if (this.debug != null && this.hasDebug()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.debugDesc);
            protocol.writeString(this.debug);
        }

        if (this.target != null && this.hasTarget()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.targetDesc);
            this.target.write(protocol);
        }

        if (this.id != null) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.idDesc);
            protocol.writeString(this.id);
        }

        if (this.appId != null) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.appIdDesc);
            protocol.writeString(this.appId);
        }

        // Unlike the other fields, errorCode has no presence check here and is written on every
        // call.
        protocol.writeFieldBegin(XmPushActionUnRegistrationResult.errorCodeDesc);
        protocol.writeI64(this.errorCode);
        if (this.reason != null && this.hasReason()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.reasonDesc);
            protocol.writeString(this.reason);
        }

        if (this.packageName != null && this.hasPackageName()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.packageNameDesc);
            protocol.writeString(this.packageName);
        }

        // Both optional longs are written only when read set their bit, whatever the field values
        // hold.
        if (this.hasUnRegisteredAt()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.unRegisteredAtDesc);
            protocol.writeI64(this.unRegisteredAt);
        }

        if (this.hasCostTime()) {
            protocol.writeFieldBegin(XmPushActionUnRegistrationResult.costTimeDesc);
            protocol.writeI64(this.costTime);
        }

        // field stop marker
        protocol.writeByte((byte) 0);
    }

    /**
     * Orders by each field in id order, and the first difference decides. For each field, absence
     * sorts before presence, and the values are compared only when this side has the field. For
     * example, with debug null here and "x" on the other, false.compareTo(true) gives -1, so this
     * instance sorts first.
     */
    @Override
    public final int compareTo(Object parameter1) {
        int cmp;
        // The cast throws ClassCastException when the argument is some other type.
        XmPushActionUnRegistrationResult other = (XmPushActionUnRegistrationResult) parameter1;
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(this.getClass().getName());
        }
        cmp = Boolean.valueOf(this.hasDebug()).compareTo(other.hasDebug());
        if (cmp != 0) {
            return cmp;
        }
        // Reached only after the presence check above matched, so other.debug is non-null whenever
        // this.debug is.
        if (this.hasDebug() && (cmp = this.debug.compareTo(other.debug)) != 0) {
            return cmp;
        }
        cmp = Boolean.valueOf(this.hasTarget()).compareTo(other.hasTarget());
        if (cmp != 0) {
            return cmp;
        }
        if (this.hasTarget() && (cmp = this.target.compareTo(other.target)) != 0) {
            return cmp;
        }
        // id and appId test non-null directly instead of using has-methods, but follow the same
        // absent-first rule.
        cmp = Boolean.compare(this.id != null, other.id != null);
        if (cmp != 0) {
            return cmp;
        }
        if (this.id != null && (cmp = this.id.compareTo(other.id)) != 0) {
            return cmp;
        }
        cmp = Boolean.compare(this.appId != null, other.appId != null);
        if (cmp != 0) {
            return cmp;
        }
        if (this.appId != null && (cmp = this.appId.compareTo(other.appId)) != 0) {
            return cmp;
        }
        // errorCode is ordered by its flag bit first, so an instance that read errorCode sorts
        // after one built by hand with the bit clear.
        cmp = Boolean.valueOf(this.setFlags.get(0)).compareTo(other.setFlags.get(0));
        if (cmp != 0) {
            return cmp;
        }
        if (this.setFlags.get(0) && (cmp = CompareUtil.compare(this.errorCode, other.errorCode)) != 0) {
            return cmp;
        }
        cmp = Boolean.valueOf(this.hasReason()).compareTo(other.hasReason());
        if (cmp != 0) {
            return cmp;
        }
        if (this.hasReason() && (cmp = this.reason.compareTo(other.reason)) != 0) {
            return cmp;
        }
        cmp = Boolean.valueOf(this.hasPackageName()).compareTo(other.hasPackageName());
        if (cmp != 0) {
            return cmp;
        }
        if (this.hasPackageName() && (cmp = this.packageName.compareTo(other.packageName)) != 0) {
            return cmp;
        }
        cmp = Boolean.valueOf(this.hasUnRegisteredAt()).compareTo(other.hasUnRegisteredAt());
        if (cmp != 0) {
            return cmp;
        }
        if (this.hasUnRegisteredAt() && (cmp = CompareUtil.compare(this.unRegisteredAt, other.unRegisteredAt)) != 0) {
            return cmp;
        }
        cmp = Boolean.valueOf(this.hasCostTime()).compareTo(other.hasCostTime());
        if (cmp != 0) {
            return cmp;
        }
        if (this.hasCostTime() && (cmp = CompareUtil.compare(this.costTime, other.costTime)) != 0) {
            return cmp;
        }
        return 0;
    }

    /**
     * Each field must either be absent on both sides or present on both and equal. target is
     * compared through isEqualTo rather than equals.
     */
    @Override
    public final boolean equals(Object parameter1) {
        if (parameter1 == null) {
            return false;
        }

        if (!(parameter1 instanceof XmPushActionUnRegistrationResult)) {
            return false;
        }

        XmPushActionUnRegistrationResult other = (XmPushActionUnRegistrationResult) parameter1;
        boolean thisHas = this.hasDebug();
        boolean equalDebug = other.hasDebug();
        if ((!thisHas && !equalDebug) || (thisHas && equalDebug && this.debug.equals(other.debug))) {
            thisHas = this.hasTarget();
            boolean equalTarget = other.hasTarget();
            if ((!thisHas && !equalTarget) || (thisHas && equalTarget && this.target.isEqualTo(other.target))) {
                thisHas = this.id != null;
                if (!thisHas && other.id == null || thisHas && other.id != null && this.id.equals(other.id)) {
                    thisHas = this.appId != null;
                    if (!thisHas && other.appId == null || thisHas && other.appId != null && this.appId.equals(other.appId)) {
                        // errorCode is compared by raw value with no flag check. For example, an
                        // instance read with errorCode 0 equals a hand-built one whose errorCode
                        // was never set.
                        if (this.errorCode == other.errorCode) {
                            thisHas = this.hasReason();
                            boolean equalReason = other.hasReason();
                            if ((!thisHas && !equalReason) || (thisHas && equalReason && this.reason.equals(other.reason))) {
                                thisHas = this.hasPackageName();
                                boolean equalPackageName = other.hasPackageName();
                                if ((!thisHas && !equalPackageName) || (thisHas && equalPackageName && this.packageName.equals(other.packageName))) {
                                    thisHas = this.hasUnRegisteredAt();
                                    boolean equalUnRegisteredAt = other.hasUnRegisteredAt();
                                    // The two optional longs are compared only when both bits are
                                    // set, so differing values with both bits clear still count as
                                    // equal.
                                    if ((!thisHas && !equalUnRegisteredAt) || (thisHas && equalUnRegisteredAt && this.unRegisteredAt == other.unRegisteredAt)) {
                                        thisHas = this.hasCostTime();
                                        boolean equalCostTime = other.hasCostTime();
                                        if ((!thisHas && !equalCostTime) || (thisHas && equalCostTime && this.costTime == other.costTime)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the same value for every instance, so it agrees with equals whatever fields
        // differ.
        return 0;
    }

    @Override
    public final String toString() {
        // validate builds its error messages with this method, so it must cope with a null id or
        // appId, which print as "null".
        StringBuilder stringBuilder = new StringBuilder("XmPushActionUnRegistrationResult(");
        // first records whether anything has been printed yet, which decides whether a separator
        // goes before the next entry.
        boolean first = true;
        if (this.hasDebug()) {
            stringBuilder.append("debug:");
            if (this.debug == null) stringBuilder.append("null");
            else stringBuilder.append(this.debug);
            first = false;
        }

        if (this.hasTarget()) {
            if (!first) {
                stringBuilder.append(", ");
            }

            first = false;
            stringBuilder.append("target:");
            if (this.target == null) stringBuilder.append("null");
            else stringBuilder.append(this.target);
        }

        // A separator goes before id only if debug or target was printed. With neither, the output
        // starts "XmPushActionUnRegistrationResult(id:".
        if (!first) {
            stringBuilder.append(", ");
        }

        stringBuilder.append("id:");
        if (this.id == null) stringBuilder.append("null");
        else stringBuilder.append(this.id);
        // id, appId and errorCode are always printed, so they are joined with fixed separators.
        stringBuilder.append(", ");
        stringBuilder.append("appId:");
        if (this.appId == null) stringBuilder.append("null");
        else stringBuilder.append(this.appId);
        stringBuilder.append(", ");
        stringBuilder.append("errorCode:");
        stringBuilder.append(this.errorCode);
        // Every field after errorCode is prefixed with ", " unconditionally, since errorCode is
        // always printed before it.
        if (this.hasReason()) {
            stringBuilder.append(", ");
            stringBuilder.append("reason:");
            if (this.reason == null) stringBuilder.append("null");
            else stringBuilder.append(this.reason);
        }

        if (this.hasPackageName()) {
            stringBuilder.append(", ");
            stringBuilder.append("packageName:");
            if (this.packageName == null) stringBuilder.append("null");
            else stringBuilder.append(this.packageName);
        }

        if (this.hasUnRegisteredAt()) {
            stringBuilder.append(", ");
            stringBuilder.append("unRegisteredAt:");
            stringBuilder.append(this.unRegisteredAt);
        }

        if (this.hasCostTime()) {
            stringBuilder.append(", ");
            stringBuilder.append("costTime:");
            stringBuilder.append(this.costTime);
        }

        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    static {
        // Sets idDesc when the class loads, before any write can use it.
        idDesc = new FieldDescriptor((byte) 11, (short) 3);
    }
}
