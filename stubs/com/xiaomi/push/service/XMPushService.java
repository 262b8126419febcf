// Stand-in for the Xiaomi push SDK's XMPushService: an Android service that binds nothing and
// never connects to a push server.
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
