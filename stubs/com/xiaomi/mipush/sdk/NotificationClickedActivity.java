// Stand-in for the MiPush SDK's NotificationClickedActivity: the trampoline for clicked push notifications.
package com.xiaomi.mipush.sdk;

import android.app.Activity;

public class NotificationClickedActivity extends Activity {
}
