// Stand-in for the Baidu OAuth SDK's WebViewActivity: the authorization page, with the error-result
// intent builder and the fields the project reads.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.content.Intent;

public class WebViewActivity extends a_2 {
    /** Request flags the SDK keeps for the page. */
    public static int OooO0oo;
    /** Whether the page showed a login form. */
    public boolean OooO0o;
    /** Whether the page finished with a result. */
    public boolean OooO0oO;

    /** An activity result carrying an error code (stand-in: the code under "error_code"). */
    public static Intent OooO0o0(Activity activity, int errorCode) {
        Intent intent = new Intent();
        intent.putExtra("error_code", errorCode);
        return intent;
    }
}
