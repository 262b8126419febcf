// Stand-in for the Pangle/CSJ mediation ad manager handle (only destroy is called).
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdManager {
    void destroy();
}
