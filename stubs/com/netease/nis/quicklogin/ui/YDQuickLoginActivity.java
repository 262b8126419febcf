// Stand-in for the NetEase Yidun one-tap login SDK's login page: an empty activity holding the token
// listener the project hands it.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class YDQuickLoginActivity extends Activity {
    public static QuickLoginTokenListener OooOO0O;
}
