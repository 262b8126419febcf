package com.xiaomi.push.service;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The notifications a package has posted, read from the NotificationManager. */
public final class o0000Ooo_2 {
    private final Context context;
    private final String packageName;

    private o0000Ooo_2(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public static o0000Ooo_2 OooO0Oo(Context context, String packageName) {
        return new o0000Ooo_2(context, packageName);
    }

    /** The active notifications of the package (those this app can see), or null on failure. */
    public List<StatusBarNotification> OooOOOo() {
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            StatusBarNotification[] active = nm.getActiveNotifications();
            List<StatusBarNotification> result = new ArrayList<>();
            if (active != null) {
                for (StatusBarNotification sbn : Arrays.asList(active)) {
                    if (packageName == null || packageName.equals(sbn.getPackageName())) {
                        result.add(sbn);
                    }
                }
            }
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    private static volatile Context appContext;

    /** Keeps the application context the static checks below use. */
    public static void OooOO0o(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /** Whether this process is the system push app itself (its package is com.xiaomi.xmsf). */
    public static boolean OooOOO() {
        Context c = appContext;
        return c != null && "com.xiaomi.xmsf".equals(c.getPackageName());
    }

    /** The channel id as posted for this package: the id itself (null stays null). */
    public String OooO0o0(String channelId) {
        return channelId;
    }

    /** The notification channel with this id, when the package is this app's own; else null. */
    public android.app.NotificationChannel OooO0O0(String channelId) {
        if (channelId == null || android.os.Build.VERSION.SDK_INT < 26
                || !context.getPackageName().equals(packageName)) {
            return null;
        }
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return nm.getNotificationChannel(channelId);
        } catch (Throwable e) {
            return null;
        }
    }
}
