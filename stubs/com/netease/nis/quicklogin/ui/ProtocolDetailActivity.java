// Stand-in for the NetEase Yidun one-tap login SDK's protocol page: an empty activity.
package com.netease.nis.quicklogin.ui;

import android.app.Activity;

public class ProtocolDetailActivity extends Activity {
}
