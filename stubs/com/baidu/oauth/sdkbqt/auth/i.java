// Stand-in for the Baidu OAuth SDK's authorization web view (its own obfuscated name "i"): a plain WebView
// holding the fields the project's JS-bridge handlers read. Nothing is loaded or posted: sign-in never
// completes here.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public class i extends WebView {
    /** Login flag the SDK keeps for the page. */
    public static int OooOOo;
    /** JS bridge actions by name. */
    public final HashMap OooO0O0 = new HashMap();
    /** Title listener (the project's ListenerAdapter whose target is the hosting a_2 page). */
    public Object OooO0OO_2;
    /** Result handler (the project's MultiTypeHandler whose target is the page's ClientContext). */
    public Object OooOOOo;
    /** Loading-progress bar of the page. */
    public ProgressBar OooOO0;
    /** Whether the page is closed (nothing more is loaded). */
    public boolean OooO0oO;
    /** Handler of the page's timeout messages. */
    public Handler OooOO0o = new Handler(Looper.getMainLooper());
    /** Prompt waiting for a fresh SSO hash. */
    public JsPromptResult OooOOo0;

    public i(Context context) {
        super(context);
    }

    /** Loads a URL in the authorization view: does nothing here. */
    public static void OooO(i view, String url) {
    }

    /** Closes the authorization page: does nothing here. */
    public void OooOO0O() {
    }

    /** Default action of the page: does nothing here. */
    public void OooOO0() {
    }

    /** Re-sends the authorization request with the given parameters: does nothing here. */
    public void OooO0o0(String url, Map params) {
    }
}
