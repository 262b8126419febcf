/*
 * Carries two required 32-bit config version numbers and moves them through a Protocol. read loops
 * over tagged fields until a type-0 terminator, keeps ids 1 and 2 when they arrive as type 8, and
 * skips everything else with PowerStats.skipField. It then rejects input that lacks either field.
 * write emits both fields followed by a zero byte, which is the terminator read expects. The isSet
 * bits record which fields were read, and compareTo orders on them.
 */
package app.stats;


import java.io.Serializable;
import java.util.BitSet;

public final class CheckClientInfo implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor MISC_CONFIG_FIELD =
            new FieldDescriptor((byte) 8, (short) 1);
    public static final FieldDescriptor PLUGIN_CONFIG_FIELD =
            new FieldDescriptor((byte) 8, (short) 2);
    public int miscConfigVersion;
    public int pluginConfigVersion;
    /**
     * Bit 0 marks miscConfigVersion as read and bit 1 marks pluginConfigVersion; within this class
     * only read sets them, so values assigned directly leave both bits clear.
     */
    public BitSet isSet = new BitSet(2);

    @Override
    public final void read(Protocol iprot) throws DataException {
        FieldDescriptor field;
        // Dereferences the protocol so that a null argument throws NullPointerException before any
        // field is read.
        iprot.getClass();
        while (true) {
            field = iprot.readFieldBegin();
            // Type 0 is the end-of-struct marker, the same zero byte that write emits last.
            if (field.type == 0) {
                break;
            }

            switch (field.id) {
                case 1:
                    // A known id arriving with any type other than 8 is skipped rather than
                    // misread and its bit stays clear, so the required-field check below then
                    // throws.
                    if (field.type == 8) {
                        this.miscConfigVersion = iprot.readI32();
                        this.isSet.set(0, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                case 2:
                    if (field.type == 8) {
                        this.pluginConfigVersion = iprot.readI32();
                        this.isSet.set(1, true);
                    } else {
                        PowerStats.skipField(iprot, field.type);
                    }
                    break;

                default:
                    PowerStats.skipField(iprot, field.type);
            }
        }

        // The checks run only after the terminator, so a repeated field is accepted and its last
        // value wins.
        if (!this.isSet.get(0)) {
            throw new ValidationException(
                    "Required field 'miscConfigVersion' was not found in serialized data! Struct: "
                            + this.toString()
            );
        }

        if (!this.isSet.get(1)) {
            throw new ValidationException(
                    "Required field 'pluginConfigVersion' was not found in serialized data! Struct: "
                            + this.toString()
            );
        }
    }

    @Override
    public final void write(Protocol oprot) {
        oprot.getClass();
        // Both fields are always written, whatever isSet holds, so a default-constructed instance
        // writes two zeros, which read then accepts as present.
        oprot.writeFieldBegin(MISC_CONFIG_FIELD);
        oprot.writeI32(this.miscConfigVersion);
        oprot.writeFieldBegin(PLUGIN_CONFIG_FIELD);
        oprot.writeI32(this.pluginConfigVersion);
        oprot.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object other) {
        CheckClientInfo myInfo = (CheckClientInfo) other;
        int result;

        if (!this.getClass().equals(myInfo.getClass())) {
            result = this.getClass().getName().compareTo(CheckClientInfo.class.getName());
            return result;
        }

        // Boolean ordering puts false before true, so an instance with the field read sorts after
        // one without it; the values themselves are compared only when both bits are set.
        result = Boolean.valueOf(this.isSet.get(0)).compareTo(Boolean.valueOf(myInfo.isSet.get(0)));
        if (result != 0) {
            return result;
        }

        if (this.isSet.get(0)) {
            result = CompareUtil.compareInts(this.miscConfigVersion, myInfo.miscConfigVersion);
            if (result != 0) {
                return result;
            }
        }

        result = Boolean.valueOf(this.isSet.get(1)).compareTo(Boolean.valueOf(myInfo.isSet.get(1)));
        if (result != 0) {
            return result;
        }

        if (this.isSet.get(1)) {
            result = CompareUtil.compareInts(this.pluginConfigVersion, myInfo.pluginConfigVersion);
        }

        // This is 0 when both lack bit 1 and every earlier step tied.
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (other instanceof CheckClientInfo) {
            CheckClientInfo myInfo = (CheckClientInfo) other;
            // Equality looks only at the two values and ignores isSet, so a read instance equals a
            // directly assigned one with the same numbers.
            if (this.miscConfigVersion == myInfo.miscConfigVersion
                    && this.pluginConfigVersion == myInfo.pluginConfigVersion) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder withMisc = new StringBuilder(
                "XmPushActionCheckClientInfo(miscConfigVersion:"
        ).append(this.miscConfigVersion).append(", ").append("pluginConfigVersion:");
        return withMisc.append(this.pluginConfigVersion).append(")").toString();
    }
}
