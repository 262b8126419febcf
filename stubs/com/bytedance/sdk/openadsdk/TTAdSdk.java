// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk: init keeps the config, start reports success,
// and every ad request made through getAdManager() answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig cfg) {
        config = cfg;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "sdk not init");
            return;
        }
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() { return ready; }

    public static TTAdConfig getConfig() { return config; }

    public static TTAdManager getAdManager() { return MANAGER; }
}
