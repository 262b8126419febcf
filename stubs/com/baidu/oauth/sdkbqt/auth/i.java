// Stand-in for the Baidu OAuth SDK's authorization web view (class i): the fields the app's bridge
// code reads and writes; no authorization is ever performed.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.HashMap;

public class i extends WebView {
    /** Login flag read before the page is left; never set here. */
    public static int OooOOo;

    /** The page's progress bar, or null when the page shows none. */
    public ProgressBar OooOO0;
    /** JS handlers by action name. */
    public final HashMap<String, Object> OooO0O0 = new HashMap<>();
    /** The prompt of the pending oauth_sso_hash request. */
    public JsPromptResult OooOOo0;

    public i(Context context) {
        super(context);
    }
}
