// Stand-in for the Pangle/CSJ mediation config: the segment info and the local config JSON.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    private MediationConfigUserInfoForSegment userInfo;
    private JSONObject customLocalConfig;

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() { return userInfo; }
    public JSONObject getCustomLocalConfig() { return customLocalConfig; }

    public static class Builder {
        private final MediationConfig c = new MediationConfig();
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { c.userInfo = v; return this; }
        public Builder setCustomLocalConfig(JSONObject v) { c.customLocalConfig = v; return this; }
        public MediationConfig build() { return c; }
    }
}
