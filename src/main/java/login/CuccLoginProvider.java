/*
 * Carrier login provider that initialises the operator SDK at construction, prefetches a masked
 * number through UiOauthManager, fetches an authorisation code through OauthManager, and opens
 * YDQuickLoginActivity for one-tap login. Prefetch and auth-code results arrive asynchronously in
 * MultiTypeHolder and OauthResultCallback, and both receive this provider. launchTokenLogin needs
 * tokenJson to already hold a response with fakeMobile and accessCode. While it is null, the
 * listener gets errorMessage instead, so whatever fills tokenJson must run first.
 */
package login;

import handler.OauthResultCallback;

import android.content.Context;
import android.content.Intent;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import app.login.StatisticsManager;

import app.stats.MultiTypeHolder;

import org.json.JSONObject;

public final class CuccLoginProvider extends LoginProvider {
    public final Context appContext;
    /**
     * Raw token response, read by launchTokenLogin through toString(). While null there is no
     * usable response, and a launch fails immediately.
     */
    public Object tokenJson;
    /**
     * Text appended to the fixed prefix in the error sent to the listener when tokenJson is null.
     */
    public String errorMessage;

    public CuccLoginProvider(Context context, String appId, String appKey) {
        this.appContext = context.getApplicationContext();
        // The SDK takes appKey before appId, the reverse of this constructor's order. The
        // application context stored above is also the one launchTokenLogin uses to start the
        // activity.
        SDKManager.init(context.getApplicationContext(), appKey, appId);
    }

    // 上报错误统计
    public static void reportError(CuccLoginProvider provider, String tag, int errorCode, int detailCode, String message) {
        // Each call adds one record stamped with the current time and then reports at once, rather
        // than batching.
        StatisticsManager.getInstance().addRecord(2, errorCode, tag, 3, detailCode, message, System.currentTimeMillis());
        StatisticsManager.getInstance().report();
    }

    // ===== 获取 AuthCode =====
    @Override
    public void fetchAuthCode(Context context, final String appSign, final String scene, final QuickLoginTokenListener tokenListener) {
        // The timeout comes from the shared QuickLogin setting. OauthResultCallback gets this
        // provider, the listener and the scene, so the outcome is routed back here.
        OauthManager.getInstance(context).getAuthoriseCode(QuickLogin.fetchNumberTimeout,
                new OauthResultCallback(this, tokenListener, scene, 8, false));
    }

    // ===== 预取号 =====
    @Override
    public void prefetchNumber(final String tag, final QuickLoginPreMobileListener quickLoginPreMobileListener) {
        // Uses the application context and the shared prefetch timeout. MultiTypeHolder receives
        // this provider, the listener and the tag to deliver the result.
        UiOauthManager.getInstance(appContext).login(QuickLogin.prefetchNumberTimeout, new MultiTypeHolder(this, quickLoginPreMobileListener, tag));
    }

    /**
     * 拉起一键登录页面
     *
     * @param appSign       传给登录页的 token
     * @param tokenListener 验证结果回调 token
     */
    @Override
    public void launchTokenLogin(String appSign, QuickLoginTokenListener tokenListener) {
        // Without a stored response there is nothing to show. The listener, if any, gets an error
        // built from errorMessage, and no page opens.
        if (tokenJson == null) {
            if (tokenListener != null) {
                tokenListener.onGetTokenError(appSign, "联通" + errorMessage);
            }
            return;
        }
        try {
            // toString() lets tokenJson be any object whose text is JSON, such as a JSONObject or
            // a String. Malformed text throws and lands in the catch.
            JSONObject object = new JSONObject(tokenJson.toString());
            // getString throws if either key is missing. The catch below logs it and reports the
            // error to the listener.
            String fakeNumber = object.getString("fakeMobile");
            String accessCode = object.getString("accessCode");
            // These extras carry the operator type "cu", appSign as ydToken, the masked number and
            // the access code to the page.
            Intent intent = new Intent(appContext, YDQuickLoginActivity.class);
            intent.putExtra("operatorType", "cu");
            intent.putExtra("ydToken", appSign);
            intent.putExtra("maskNumber", fakeNumber);
            intent.putExtra("accessToken", accessCode);
            if (tokenListener != null) {
                // The listener goes through a static field of the activity, not the intent. With a
                // null listener, the previously stored one is left in place.
                YDQuickLoginActivity.OooOO0O = tokenListener;
            }
            // Required because appContext is not an Activity. Starting an activity from a
            // non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
        } catch (Exception e) {
            // Any failure here, JSON errors included, is logged and reported with the exception
            // message instead of propagating.
            Logger.e(e.getMessage());
            if (tokenListener != null) {
                tokenListener.onGetTokenError(appSign, "联通" + e.getMessage());
            }
        }
    }
}
