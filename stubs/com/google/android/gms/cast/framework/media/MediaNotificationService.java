// Stand-in for the Cast framework's MediaNotificationService: a service that binds nothing; the
// pending notification item is kept and OooO0O0 (show the notification) does nothing.
package com.google.android.gms.cast.framework.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MediaNotificationService extends Service {
    /** The pending notification item. */
    public Object OooOO0o;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void OooO0O0() {
    }
}
