// Stand-in for the HumeSDK channel reader (not served): the APK carries no Hume channel block, so it returns "".
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {}

    public static String getChannel(Context context) {
        return "";
    }
}
