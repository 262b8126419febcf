// Stand-in for the MiPush SDK's NetworkStatusReceiver: a connectivity receiver that only tracks that it was registered.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    private static volatile boolean registeredInManifest = false;

    public NetworkStatusReceiver() {
    }

    public NetworkStatusReceiver(Object unused) {
    }

    /** Whether the manifest declares the receiver (it doesn't in this app). */
    public static boolean a() {
        return registeredInManifest;
    }

    /** Handles a connectivity change for the context: nothing to do without a push service. */
    public static void a(NetworkStatusReceiver receiver, Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
