// Stand-in for the Pangle/CSJ SDK's TTAdLoadType: how an ad request is meant (load or preload).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN,
    LOAD,
    PRELOAD
}
