package login;

import android.content.Context;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import org.json.JSONObject;

import app.login.StatisticsManager;

/**
 * One operator's one-tap login: number prefetch, auth code and the login page, plus the handling of
 * the token request's answer (TokenHttpCallback).
 */
public abstract class LoginProvider {

    public abstract void prefetchNumber(String tag, QuickLoginPreMobileListener listener);

    public abstract void fetchAuthCode(Context context, String appSign, String scene, QuickLoginTokenListener tokenListener);

    public abstract void launchTokenLogin(String appSign, QuickLoginTokenListener tokenListener);

    /** A token answer: code 200 with data.token is a success, anything else an error with its message. */
    public void onTokenResponse(String body, String scene, QuickLoginTokenListener tokenListener) {
        try {
            JSONObject json = new JSONObject(body);
            int code = json.optInt("code");
            JSONObject data = json.optJSONObject("data");
            if (code == 200 && data != null && data.has("token")) {
                if (tokenListener != null) {
                    tokenListener.onGetTokenSuccess(scene, data.getString("token"));
                }
                return;
            }
            onTokenRequestError(code, json.optString("msg"), scene, tokenListener);
        } catch (Exception e) {
            Logger.e(e.getMessage());
            onTokenRequestError(-1, body, scene, tokenListener);
        }
    }

    public void onTokenRequestError(int code, String msg, String scene, QuickLoginTokenListener tokenListener) {
        if (tokenListener != null) {
            tokenListener.onGetTokenError(scene, "code:" + code + " msg:" + msg);
        }
        StatisticsManager.getInstance().addRecord(2, code, scene, 0, code, msg, System.currentTimeMillis());
        StatisticsManager.getInstance().report();
    }
}
