// Stand-in for the MiPush SDK's PushMessageHandler (its callback service): no callbacks are ever registered, so results are dropped.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

public class PushMessageHandler extends Service {
    /** Topic command result for the registered callbacks (none). */
    public static void a(Context context, String category, long resultCode, String reason, String topic) {
    }

    /** Command result for the registered callbacks (none). */
    public static void a(Context context, String category, String command, long resultCode, String reason, List<String> args) {
    }

    /** Drops the registered callbacks. */
    public static void a_6() {
    }

    /** Drops the pending command results. */
    public static void b() {
    }

    /** Hands an intent to the handler service; nothing handles it here. */
    public static void b(Context context, Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
