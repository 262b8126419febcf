// Stand-in for the China Unicom login SDK's auth-code request: there is no Unicom network here, so it always
// fails (status 1, code -1).
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public final class OauthManager {
    private static final OauthManager INSTANCE = new OauthManager();

    public static OauthManager getInstance(Context context) {
        return INSTANCE;
    }

    public void getAuthoriseCode(int timeout, CallBack callBack) {
        callBack.onFailed(1, -1, "no china unicom network", "");
    }
}
