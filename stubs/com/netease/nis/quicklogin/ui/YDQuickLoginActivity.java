// Stand-in for the NetEase Yidun one-tap login SDK's login page: an empty activity holding the token
// listener, page config, login listener, privacy box and cached-consent flag the project hands it or reads.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;
import android.widget.CheckBox;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class YDQuickLoginActivity extends Activity {
    public static QuickLoginTokenListener OooOO0O;
    public CheckBox OooO0OO;
    public UnifyUiConfig OooO0o0;
    public LoginListener OooO0o;
    public boolean OooOO0;
}
