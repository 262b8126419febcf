/*
 * Carries a config version, a required list of OnlineConfigItem entries and an optional ConfigType
 * through a field-tagged Protocol stream. read loops over field headers until it meets type 0,
 * dispatches on ids 1 to 3 and skips unknown or mistyped fields, then demands that both the
 * version and the list were seen. write emits the version, the list and, when one is set, the type
 * code, then a closing 0 byte. compareTo orders by version, then list, then type, with a presence
 * check before each.
 */
package app.stats;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

public final class NormalConfig implements Struct, Serializable, Cloneable {
    public static final FieldDescriptor versionDesc = new FieldDescriptor((byte) 8, (short) 1);
    public static final FieldDescriptor configItemsDesc = new FieldDescriptor((byte) 15, (short) 2);
    public static final FieldDescriptor typeDesc = new FieldDescriptor((byte) 8, (short) 3);
    /**
     * Bit 0 records that a version was read, because the int field cannot show absence; read sets
     * it and relies on it for the required-field check.
     */
    public BitSet setFields = new BitSet(1);
    public int version = 0;
    public ArrayList configItems = null;
    public ConfigType type = null;

    public final boolean hasType() {
        return this.type != null;
    }

    @Override
    public final void read(Protocol protocol) throws DataException {
        protocol.getClass();
        while (true) {
            FieldDescriptor fieldDescriptorReadFieldBegin = protocol.readFieldBegin();
            byte b = fieldDescriptorReadFieldBegin.type;
            // The version check runs first, so a stream that holds only the list fails with the
            // 'version' message rather than the 'configItems' one.
            if (b == 0) {
                if (this.setFields.get(0)) {
                    if (this.configItems != null) {
                        return;
                    }
                    throw new ValidationException("Required field 'configItems' was not present! Struct: " + toString());
                }
                throw new ValidationException("Required field 'version' was not found in serialized data! Struct: " + toString());
            }
            short s = fieldDescriptorReadFieldBegin.id;
            // A known id with an unexpected type is skipped like an unknown field rather than
            // rejected.
            if (s == 1) {
                if (b == 8) {
                    this.version = protocol.readI32();
                    this.setFields.set(0, true);
                } else {
                    PowerStats.skipField(protocol, b);
                }
            } else if (s == 2) {
                if (b == 15) {
                    ListHeader listHeaderReadListBegin = protocol.readListBegin();
                    // A repeated field 2 replaces the earlier list; a count of 0 still yields a
                    // non-null list that passes the required check.
                    this.configItems = new ArrayList(listHeaderReadListBegin.size);
                    for (int i = 0; i < listHeaderReadListBegin.size; i++) {
                        OnlineConfigItem configItem = new OnlineConfigItem();
                        configItem.read(protocol);
                        this.configItems.add(configItem);
                    }
                } else {
                    PowerStats.skipField(protocol, b);
                }
            } else if (s == 3) {
                if (b == 8) {
                    int i2 = protocol.readI32();
                    // Code 1 maps to MISC_CONFIG and code 2 to PLUGIN_CONFIG. Any other code, say
                    // 7, leaves type null, so hasType is false and write omits field 3.
                    this.type = i2 != 1 ? i2 != 2 ? null : ConfigType.PLUGIN_CONFIG : ConfigType.MISC_CONFIG;
                } else {
                    PowerStats.skipField(protocol, b);
                }
            } else {
                PowerStats.skipField(protocol, b);
            }
        }
    }

    @Override
    public final void write(Protocol protocol) throws ValidationException {
        if (this.configItems == null) {
            throw new ValidationException("Required field 'configItems' was not present! Struct: " + toString());
        }
        protocol.getClass();
        // The version is written unconditionally, so an object that never had one set goes out as
        // 0.
        protocol.writeFieldBegin(versionDesc);
        protocol.writeI32(this.version);
        if (this.configItems != null) {
            protocol.writeFieldBegin(configItemsDesc);
            int size = this.configItems.size();
            // This is the same list header as in ClientUploadData: an element-type byte, the
            // count, then each item's own encoding.
            protocol.writeByte((byte) 12);
            protocol.writeI32(size);
            Iterator it = this.configItems.iterator();
            while (it.hasNext()) {
                OnlineConfigItem configItem = (OnlineConfigItem) it.next();
                configItem.write(protocol);
            }
        }
        if (this.type != null && hasType()) {
            protocol.writeFieldBegin(typeDesc);
            // The value field of ConfigType is the code that read maps back when it handles field
            // 3.
            protocol.writeI32(this.type.value);
        }
        protocol.writeByte((byte) 0);
    }

    @Override
    public final int compareTo(Object obj) {
        NormalConfig normalConfig = (NormalConfig) obj;
        if (!NormalConfig.class.equals(normalConfig.getClass())) {
            return NormalConfig.class.getName().compareTo(NormalConfig.class.getName());
        }
        // Keys are checked in field order: version presence, version, list presence, list
        // contents, type presence, then type. The first difference decides.
        int iCompareTo = Boolean.valueOf(this.setFields.get(0)).compareTo(Boolean.valueOf(normalConfig.setFields.get(0)));
        if (iCompareTo != 0) {
            return iCompareTo;
        }
        if (this.setFields.get(0) && (iCompareTo = CompareUtil.compareInts(this.version, normalConfig.version)) != 0) {
            return iCompareTo;
        }
        int iCompareTo2 = Boolean.valueOf(this.configItems != null).compareTo(Boolean.valueOf(normalConfig.configItems != null));
        if (iCompareTo2 != 0) {
            return iCompareTo2;
        }
        ArrayList arrayList = this.configItems;
        if (arrayList != null && (iCompareTo2 = CompareUtil.compareLists(arrayList, normalConfig.configItems)) != 0) {
            return iCompareTo2;
        }
        int iCompareTo3 = Boolean.valueOf(hasType()).compareTo(Boolean.valueOf(normalConfig.hasType()));
        if (iCompareTo3 != 0) {
            return iCompareTo3;
        }
        // ConfigType.compareTo follows declaration order, so MISC_CONFIG sorts before
        // PLUGIN_CONFIG.
        if (!hasType() || (iCompareTo3 = this.type.compareTo((ConfigType) normalConfig.type)) == 0) {
            return 0;
        }
        return iCompareTo3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof NormalConfig)) {
            return false;
        }
        NormalConfig normalConfig = (NormalConfig) obj;
        // Version is compared directly, without looking at the presence bit.
        if (this.version != normalConfig.version) {
            return false;
        }
        ArrayList arrayList = this.configItems;
        boolean z = arrayList != null;
        ArrayList arrayList2 = normalConfig.configItems;
        boolean z2 = arrayList2 != null;
        if ((z || z2) && !(z && z2 && arrayList.equals(arrayList2))) {
            return false;
        }
        boolean zHasType = hasType();
        boolean zHasType2 = normalConfig.hasType();
        // Type is handled like the list: both absent is equal, one absent is unequal, and both
        // present uses enum equality.
        if (zHasType || zHasType2) {
            return zHasType && zHasType2 && this.type.equals(normalConfig.type);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NormalConfig(");
        sb.append("version:");
        sb.append(this.version);
        sb.append(", ");
        sb.append("configItems:");
        ArrayList arrayList = this.configItems;
        if (arrayList == null) {
            sb.append("null");
        } else {
            sb.append(arrayList);
        }
        // The type appears in the text only when present, which keeps the output short for configs
        // without one.
        if (hasType()) {
            sb.append(", ");
            sb.append("type:");
            ConfigType configType = this.type;
            if (configType == null) {
                sb.append("null");
            } else {
                sb.append(configType);
            }
        }
        sb.append(")");
        return sb.toString();
    }
}
