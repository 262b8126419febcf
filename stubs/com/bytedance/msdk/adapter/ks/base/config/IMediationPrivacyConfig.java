// Stand-in for the GroMore Kuaishou adapter's privacy settings: what the app allows the ad SDK to read.
package com.bytedance.msdk.adapter.ks.base.config;

import java.util.List;

public interface IMediationPrivacyConfig {
    boolean appList();
    boolean isCanUseLocation();
    boolean isCanUseMacAddress();
    boolean isCanUseWifiState();
    boolean isCanUseOaid();
    boolean isCanUsePhoneState();
    boolean isCanUseWriteExternal();
    String getAndroidId();
    String getDevImei();
    List<String> getDevImeis();
    List<String> getAppList();
    IMediationLocation getLocation();
    String getMacAddress();
    String getDevOaid();
}
