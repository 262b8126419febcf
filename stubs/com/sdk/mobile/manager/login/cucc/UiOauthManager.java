// Stand-in for the China Unicom login SDK's number prefetch: there is no Unicom network here, so it always
// fails (status 1, code -1).
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public final class UiOauthManager {
    private static final UiOauthManager INSTANCE = new UiOauthManager();

    public static UiOauthManager getInstance(Context context) {
        return INSTANCE;
    }

    public void login(int timeout, CallBack callBack) {
        callBack.onFailed(1, -1, "no china unicom network", "");
    }
}
