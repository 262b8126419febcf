// Stand-in for the CSJ mediation init adapter's SubParams: a view over the value set it is given.
package com.bytedance.sdk.openadsdk.mediation.init.adapter.values.config;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class SubParams {
    private final ValueSet values;

    public SubParams(ValueSet values) {
        this.values = values;
    }

    public ValueSet values() {
        return values;
    }
}
