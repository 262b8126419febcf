// Stand-in for the GroMore Kuaishou adapter's location the app may hand to the SDK.
package com.bytedance.msdk.adapter.ks.base.config;

public interface IMediationLocation {
    double getLatitude();

    double getLongitude();
}
