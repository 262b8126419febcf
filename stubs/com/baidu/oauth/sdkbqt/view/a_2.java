// Stand-in for the Baidu OAuth SDK's base page (its own obfuscated name "a"): an activity with the
// authorization web view and title text the project touches.
package com.baidu.oauth.sdkbqt.view;

import android.app.Activity;
import android.widget.TextView;

import com.baidu.oauth.sdkbqt.auth.i;

public class a_2 extends Activity {
    public i OooO0Oo;
    public TextView OooO0OO_2;
}
