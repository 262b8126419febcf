// Stand-in for the QQ connect SDK's Tencent entry: QQ is never installed here, so no QQ login starts.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {
    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }
}
