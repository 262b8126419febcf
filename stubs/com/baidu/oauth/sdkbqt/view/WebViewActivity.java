// Stand-in for the Baidu OAuth SDK's WebViewActivity (the authorization page); OooO0oO marks a finished authorization.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;

public class WebViewActivity extends Activity {
    public boolean OooO0oO;
}
