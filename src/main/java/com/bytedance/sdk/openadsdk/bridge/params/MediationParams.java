/*
 * Read-only view of mediation settings held in a ValueSet, and the type returned by
 * AdExtraParams.getMediationParams. Scalar getters read fixed keys with typed accessors. Two
 * getters wrap nested sets, one in PlatformConfig and one in PriceParams, and return null when
 * their key holds no set. A null set given to the constructor is replaced by
 * ValueSetBuilder.EMPTY_VALUES instead of being stored.
 */
package com.bytedance.sdk.openadsdk.bridge.params;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

import app.valueset.ValueSetBuilder;

public class MediationParams {
    public final ValueSet values;

    public MediationParams(ValueSet values) {
        if (values == null) {
            values = ValueSetBuilder.EMPTY_VALUES;
        }
        this.values = values;
    }

    public boolean isBidding() {
        return values.booleanValue(262103);
    }

    public String getAdnName() {
        return values.objectValue(262112, String.class);
    }

    public boolean isAdnEnabled() {
        return values.booleanValue(262101);
    }

    /**
     * Returns null rather than an empty PlatformConfig when 262113 holds no nested set.
     */
    public com.bytedance.sdk.openadsdk.mediation.init.adapter.values.config.PlatformConfig getPlatformConfig() {
        ValueSet value = values.objectValue(262113, ValueSet.class);
        if (value != null) {
            return new com.bytedance.sdk.openadsdk.mediation.init.adapter.values.config.PlatformConfig(value);
        }
        return null;
    }

    public boolean isInitialized() {
        return values.booleanValue(262110);
    }

    public boolean isDebugEnabled() {
        return values.booleanValue(262106);
    }

    public boolean isSilent() {
        return values.booleanValue(262104);
    }

    /**
     * Whatever the name says, the nested set at 262102 is wrapped as PriceParams, which exposes a
     * minimum and maximum price; the result is null when the key holds no set.
     */
    public PriceParams getNetworkConfig() {
        ValueSet value = values.objectValue(262102, ValueSet.class);
        if (value != null) {
            return new PriceParams(value);
        }
        return null;
    }

    public boolean isCompliant() {
        return values.booleanValue(262111);
    }

    public String getAppKey() {
        return values.objectValue(262107, String.class);
    }

    public String getPlacementKey() {
        return values.objectValue(262109, String.class);
    }

    public boolean isVerbose() {
        return values.booleanValue(262108);
    }

    public String getDescription() {
        return values.objectValue(262105, String.class);
    }

    /**
     * The Map.class lookup at 262119 is returned as Map<String, Object> without checking key or
     * value types.
     */
    public Map<String, Object> getExtraInfo() {
        return values.objectValue(262119, Map.class);
    }
}
