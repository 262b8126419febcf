/*
 * Runs one JavaScript bridge call from an OAuth web view, chosen by the action code fixed at
 * construction, and reads the call's argument from element 0 of the list in manager.second. Most
 * actions drive the web view or post an ActionRunnable built from this handler. Action 5 answers
 * "1" or "0" depending on whether a URL is a key in the view's OooO0O0 map. Action 4 parses the
 * page's JSON result and either finishes the hosting WebViewActivity with a result or, for two
 * error codes, requests a fresh authorization.
 */
package app.oauth;

import android.content.Intent;

import com.baidu.oauth.sdkbqt.auth.i;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.baidu.oauth.sdkbqt.view.a_2;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads.callback.MultiTypeHandler;

import app.stats.ListenerAdapter;

import app.push2.CastManager;
import app.push2.ClientContext;

import org.json.JSONException;
import org.json.JSONObject;

import push.manifest.FileSizeUtil;

public final class OauthJsHandler {
    public final int action;
    public final i webView;

    public OauthJsHandler(i webView, int action) {
        this.action = action;
        this.webView = webView;
    }

    /**
     * Only action 5 returns a string; every other branch returns null, so the bridge gets no value
     * back.
     */
    public final String dispatch(CastManager manager) {
        i webView = this.webView;
        switch (action) {
            case 0 :
                {
                    // The page's text is set on the label of the registered listener's target;
                    // with no listener the call does nothing.
                    final String msg = (String) ((ArrayList) manager.second).get(0);
                    final ListenerAdapter listener = (ListenerAdapter) webView.OooO0OO_2;
                    if (listener != null)
                        ((a_2) listener.target).OooO0OO_2.setText(msg
                    );
                    return null;
                }
            case 1 :
                // Goes back in history when possible; otherwise calls OooOO0O, which action 6 also
                // calls directly.
                if (webView.canGoBack())
                    webView.goBack();
                else
                    webView.OooOO0O();
                return null;
            case 2 :
                // Actions 2 and 3 differ only in the ActionRunnable kind they pass, 0 or 1.
                FileSizeUtil.post(new ActionRunnable(this, 0));
                return null;
            case 3 :
                FileSizeUtil.post(new ActionRunnable(this, 1));
                return null;
            case 4 :
                // The page reports the OAuth result as JSON; hand it back to the activity.
                final int loginFlag = i.OooOOo;
                LogUtil.CookieHelper.info("i", "user has clicked Authorized login");
                final MultiTypeHandler handler = (MultiTypeHandler) webView.OooOOOo;
                // With no registered handler the result is dropped and the call returns null.
                if (handler != null)
                {
                    ClientContext context = (ClientContext) handler.target;
                    Object[] args = new Object[1];
                    final String callbackUrl = (String) ((ArrayList) manager.second).get(0);
                    WebViewActivity activity = (WebViewActivity) context.host;
                    int flags = WebViewActivity.OooO0oo;
                    args[0] = "BdOauthWebCallback result received";
                    LogUtil.CookieHelper.info("WebViewActivity", args);
                    Intent intent = new Intent();
                    try
                    {
                        JSONObject json = new JSONObject(callbackUrl);
                        int errNo = json.optInt("errNo");
                        // Error -301 sets result code 0 with an intent built from -205, and
                        // returns before the shared finish call below.
                        if (errNo == -301)
                        {
                            activity.setResult(0, WebViewActivity.OooO0o0(activity, -205));
                            activity.finish();
                            return null;
                        }
                        else
                        {
                            // Codes 80103 and 80104 leave the activity open and resend an
                            // authorization request to context.url, with these fixed parameters
                            // and context.clientId as the redirect.
                            if (errNo == 80103 || errNo == 80104)
                            {
                                LogUtil.CookieHelper.info("WebViewActivity", "oauth_sso_hash is old, just need generate a new value");
                                HashMap params = new HashMap();
                                params.put("client", "android");
                                params.put("clientfrom", "native");
                                params.put("suppcheck", "1");
                                params.put("oauth_redirect_uri", (String) context.clientId);
                                params.put("getauthorizationcode", "1");
                                activity.OooO0Oo.OooO0o0((String) context.url, params);
                                return null;
                            }
                            else
                            {
                                // Renames the page's snake_case fields to camelCase, adds the
                                // scope held by context and showLogin as "1" or "0" from
                                // activity.OooO0o, and returns the result with code -1
                                // (RESULT_OK).
                                JSONObject out = new JSONObject();
                                out.put("accessToken", json.optString("access_token"));
                                out.put("openid", json.optString("openid"));
                                out.put("expiresIn", json.optString("expires_in"));
                                out.put("scope", (String) context.scope);
                                out.put("code", json.optString("authorization_code"));
                                out.put("showLogin", activity.OooO0o ? "1" : "0");
                                out.put("state", json.optString("state"));

                                intent.putExtra("extra_oauth_result_json", out.toString());
                                activity.setResult(-1, intent);
                            }
                        }
                    }
                    catch (JSONException je)
                    {
                        // Unparseable JSON sets result code 0 with an intent built from -201, then
                        // falls through to finish.
                        LogUtil.CookieHelper.error(je);
                        activity.setResult(0, WebViewActivity.OooO0o0(activity, -201));
                    }
                    activity.finish();
                }
                return null;
            case 5 :
                String url = (String) ((ArrayList) manager.second).get(0);
                // For example, a URL that was never put in OooO0O0 yields "0".
                return (webView.OooO0O0.containsKey(url) ? "1" : "0");
            case 6 :
                webView.OooOO0O();
                return null;
            // Any code other than 0 to 6 ends up here and calls OooOO0.
            default :
                webView.OooOO0();
                return null;
        }
    }
}
