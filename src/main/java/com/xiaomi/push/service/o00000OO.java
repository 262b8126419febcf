package com.xiaomi.push.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.stats.ConfigType;
import app.stats.VersionUtils;

/**
 * Push-service helpers: versions of the online config, the MIUI notification-settings provider,
 * and names of connection errors.
 */
public final class o00000OO {
    private static final Uri NOTIFICATION_SETTINGS = Uri.parse("content://statusbar.notification");

    private o00000OO() {
    }

    /** The stored version of the online config of this type, 0 before the server sent one. */
    public static int OooO0OO(o0000O00_2 config, ConfigType type) {
        if (!(config.OooO0OO instanceof Context)) {
            return 0;
        }
        return ((Context) config.OooO0OO).getSharedPreferences("mipush_oc", 0).getInt("oc_version_" + type.value, 0);
    }

    /** Whether the ROM has the MIUI notification-settings provider. */
    public static boolean OooOoOO() {
        return VersionUtils.isMiuiRom();
    }

    /** Calls the notification-settings provider for the package's channel; null when it can't. */
    public static Bundle OooO0o0(Context context, String method, String packageName, String channelId, Bundle extras) {
        if (context == null) {
            return null;
        }
        Bundle args = extras != null ? new Bundle(extras) : new Bundle();
        args.putString("package", packageName);
        args.putString("channel_id", channelId);
        try {
            return context.getContentResolver().call(NOTIFICATION_SETTINGS, method, packageName, args);
        } catch (Exception e) {
            return null;
        }
    }

    /** A connection error code as shown in logs. */
    public static String OooO(int errType) {
        return "error " + errType;
    }
}
