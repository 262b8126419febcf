package kotlin.io.path;

import android.app.NotificationChannel;

import java.util.concurrent.TimeUnit;

public abstract class OooO0O0_2 {

    /** Waits for the process for at most 3000 units (the logcat dump's limit). */
    public static boolean OooOo0(Process process, TimeUnit unit) throws InterruptedException {
        return process.waitFor(3000L, unit);
    }

    /** The cast media notification channel ("cast_media_notification"), importance 2 (low). */
    public static NotificationChannel OooOoO(String name) {
        return new NotificationChannel("cast_media_notification", name, 2);
    }
}
