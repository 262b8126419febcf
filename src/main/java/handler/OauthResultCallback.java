package handler;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.sdk.base.api.CallBack;

import login.CuccLoginProvider;

/**
 * The China Unicom auth-code answer: status 0 with a code hands the code to the token listener as the
 * access code; anything else is an error for the listener and a statistics record.
 */
public final class OauthResultCallback implements CallBack {
    public final CuccLoginProvider provider;
    public final QuickLoginTokenListener tokenListener;
    public final String scene;
    public final int category;
    public final boolean fromCache;

    public OauthResultCallback(CuccLoginProvider provider, QuickLoginTokenListener tokenListener, String scene,
                               int category, boolean fromCache) {
        this.provider = provider;
        this.tokenListener = tokenListener;
        this.scene = scene;
        this.category = category;
        this.fromCache = fromCache;
    }

    @Override
    public void onFailed(int status, int code, String msg, String seq) {
        fail(code, "msg:" + msg + " seq:" + seq);
    }

    @Override
    public void onSuccess(int status, String msg, int code, Object result, String seq) {
        if (status == 0 && result != null) {
            if (tokenListener != null) {
                tokenListener.onGetTokenSuccess(scene, String.valueOf(result));
            }
            return;
        }
        fail(code, "msg:" + msg + " seq:" + seq);
    }

    private void fail(int code, String message) {
        provider.errorMessage = message;
        Logger.e("联通 getAuthoriseCode [error]" + message);
        if (tokenListener != null) {
            tokenListener.onGetTokenError(scene, "联通" + message);
        }
        CuccLoginProvider.reportError(provider, scene, category, code, message);
    }
}
