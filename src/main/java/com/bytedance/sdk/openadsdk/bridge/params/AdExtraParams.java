/*
 * Read-only view over a ValueSet: each getter reads one fixed numeric key with the accessor for
 * its type, and two getters wrap a nested ValueSet in another view class. A null set passed to the
 * constructor is replaced by ValueSetBuilder.EMPTY_VALUES rather than stored. What an absent key
 * yields depends on ValueSet's accessors, and the primitive getters cannot tell an unset key from
 * one that holds that same value.
 */
package com.bytedance.sdk.openadsdk.bridge.params;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.Map;

import app.valueset.ValueSetBuilder;

public class AdExtraParams {
    public final ValueSet values;

    public AdExtraParams(ValueSet values) {
        if (values == null) {
            values = ValueSetBuilder.EMPTY_VALUES;
        }
        this.values = values;
    }

    /**
     * Returns null when key 261016 holds no nested set, instead of wrapping an empty one, so
     * callers must check before use.
     */
    public com.bytedance.sdk.openadsdk.mediation.init.adapter.values.config.SubParams getSubParams() {
        ValueSet value = values.objectValue(261016, ValueSet.class);
        if (value != null) {
            return new com.bytedance.sdk.openadsdk.mediation.init.adapter.values.config.SubParams(value);
        }
        return null;
    }

    public boolean isEnabled() {
        return values.booleanValue(261011);
    }

    /**
     * MediationParams would itself accept null and substitute the empty set, but this getter
     * returns null instead of an empty view when 261012 holds no set.
     */
    public MediationParams getMediationParams() {
        ValueSet value = values.objectValue(261012, ValueSet.class);
        if (value != null) {
            return new MediationParams(value);
        }
        return null;
    }

    public int getLevel() {
        return values.intValue(261014);
    }

    public String getSceneId() {
        return values.objectValue(261004, String.class);
    }

    /**
     * The Map.class lookup is handed back as Map<String, Object>; key and value types are not
     * checked here.
     */
    public Map<String, Object> getExtras() {
        return values.objectValue(261018, Map.class);
    }

    public String getTag() {
        return values.objectValue(261002, String.class);
    }

    public String getName() {
        return values.objectValue(261001, String.class);
    }

    public int getCount() {
        return values.intValue(261006);
    }

    public String getSource() {
        return values.objectValue(261005, String.class);
    }

    public boolean isTrackingEnabled() {
        return values.booleanValue(261008);
    }

    public int[] getIds() {
        return values.objectValue(261009, int[].class);
    }

    public boolean isHidden() {
        return values.booleanValue(261003);
    }

    public boolean isReady() {
        return values.booleanValue(261007);
    }

    public int getStatus() {
        return values.intValue(261013);
    }

    public boolean isFlagged() {
        return values.booleanValue(261017);
    }

}
