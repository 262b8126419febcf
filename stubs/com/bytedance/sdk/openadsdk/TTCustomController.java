// Stand-in for the Pangle/CSJ ad SDK's TTCustomController: the app's privacy switches, SDK defaults.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.Map;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUsePermissionRecordAudio() { return true; }
    public boolean alist() { return true; }
    public String getMacAddress() { return null; }
    public String getDevOaid() { return null; }
    public String getAndroidId() { return null; }
    public Map<String, Object> userPrivacyConfig() { return null; }
    public MediationPrivacyConfig getMediationPrivacyConfig() { return null; }
}
