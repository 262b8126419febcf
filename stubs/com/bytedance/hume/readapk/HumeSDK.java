// Stand-in for the Hume channel-reader SDK: the APK carries no Hume channel block here, so no channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
