// Stand-in for the Baidu OAuth SDK's authorization web view (its own obfuscated name "i"): a plain WebView
// holding the fields the project's JS-bridge handlers read. Nothing is loaded or posted: sign-in never
// completes here.
package com.baidu.oauth.sdkbqt.auth;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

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
    /** Loading-progress view of the page. */
    public View OooOO0;

    public i(Context context) {
        super(context);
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
