/*
 * Adapts an HTTP response callback to the login provider. Successes go to onTokenResponse and
 * failures to onTokenRequestError, each with the saved scene and listener.
 */
package login;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.login.StatisticsManager;

public final class TokenHttpCallback implements HttpUtil.ResponseCallBack {
    public final String scene;
    public final QuickLoginTokenListener tokenListener;
    public final String cacheKey;
    public final LoginProvider provider;

    public TokenHttpCallback(LoginProvider provider, String scene, QuickLoginTokenListener tokenListener, String cacheKey) {
        this.provider = provider;
        this.tokenListener = tokenListener;
        this.scene = scene;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onError(int i, String str) {
        // Sets the cache key on the shared statistics record before delegating, so it is in place
        // when the provider handles the error. The success path leaves the record alone.
        StatisticsManager.getInstance().record.cacheKey = cacheKey;
        provider.onTokenRequestError(i, str, scene, tokenListener);
    }

    @Override
    public void onSuccess(String str) {
        provider.onTokenResponse(str, scene, tokenListener);
    }
}
