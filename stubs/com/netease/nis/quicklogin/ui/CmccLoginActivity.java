// Stand-in for the one-tap login SDK's China Mobile operator login page: an empty activity holding the
// page config the project hands it.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class CmccLoginActivity extends Activity {
    public UnifyUiConfig OooO0O0;
}
