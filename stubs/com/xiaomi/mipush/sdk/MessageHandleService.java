// Stand-in for the MiPush SDK's MessageHandleService: the queue of received push messages, always empty.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    /** Drains pending messages for the context (there are none). */
    public static void a(Context context) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
