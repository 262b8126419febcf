// Stand-in for the China Unicom login SDK's SDKManager: init keeps nothing (there is no operator here).
package com.sdk.base.module.manager;

import android.content.Context;

public final class SDKManager {
    public static void init(Context context, String appKey, String appId) {
    }
}
