// Stand-in for the Baidu OAuth SDK's authorization web view (its obfuscated name "i"): a plain
// WebView holding the fields and the page-load helper its callers use.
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
    /** The login flag the bridge reads. */
    public static int OooOOo;
    /** JS handlers by action name. */
    public final Map OooO0O0 = new HashMap();
    /** Set once the view is torn down; no more pages are loaded then. */
    public boolean OooO0oO;
    /** The page progress bar, when the host shows one. */
    public ProgressBar OooOO0;
    /** Main-thread handler for page messages. */
    public final Handler OooOO0o = new Handler(Looper.getMainLooper());
    /** The pending prompt of an "oauth_sso_hash" call. */
    public JsPromptResult OooOOo0;

    public i(Context context) {
        super(context);
    }

    /** Loads url into view. */
    public static void OooO(i view, String url) {
        view.loadUrl(url);
    }
}
