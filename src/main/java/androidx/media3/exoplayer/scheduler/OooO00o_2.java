/*
 * Static one-call wrappers over Android APIs, each taking the object to act on as its first
 * argument. They cover a storage constraint on a job, receiver registration with a fixed export
 * flag, foreground-service PendingIntents, a quiet notification channel, and MediaPlayer seeks
 * with a fixed mode. The methods share no state and can be called in any order.
 */
package androidx.media3.exoplayer.scheduler;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Handler;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;

public abstract class OooO00o_2 {
    /**
     * Changes the builder in place, so the job runs only while device storage is not low.
     */
    public static void OooOOo(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    // The flag 2 is Context.RECEIVER_EXPORTED.
    public static Intent OooO0oO(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // broadcast that matches the filter, or null if there is none.
        return context.registerReceiver(null, intentFilter, 2);
    }

    public static Intent OooO0oo(Context context, BroadcastReceiverProxy broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void OooOOoo(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static Intent OooOO0(Context context, BroadcastReceiverProxy broadcastReceiver, IntentFilter intentFilter, String str, Handler handler) {
        // str is the permission a broadcaster must hold, and handler is the thread that onReceive
        // runs on.
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, 2);
    }

    public static PendingIntent OooO0o(Context context, Intent intent, int i) {
        return PendingIntent.getForegroundService(context, 0, intent, i);
    }

    // 67108864 is PendingIntent.FLAG_IMMUTABLE.
    public static PendingIntent OooO0o0(Context context, int i, Intent intent) {
        return PendingIntent.getForegroundService(context, i, intent, 67108864);
    }

    public static NotificationChannel OooO0Oo(CharSequence charSequence, String str) {
        // The arguments are swapped: str becomes the channel id and charSequence the visible name.
        // Importance 2 is NotificationManager.IMPORTANCE_LOW.
        return new NotificationChannel(str, charSequence, 2);
    }

    public static void OooOOo0(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void OooOo00(MediaPlayer mediaPlayer, long j) {
        // Seek modes used below: 0 SEEK_PREVIOUS_SYNC, 1 SEEK_NEXT_SYNC, 2 SEEK_CLOSEST_SYNC, 3
        // SEEK_CLOSEST; j is in milliseconds.
        mediaPlayer.seekTo(j, 0);
    }

    public static void OooOoo0(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 1);
    }

    public static void OooOooO(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 3);
    }

    public static void OooOoo(MediaPlayer mediaPlayer, long j) {
        mediaPlayer.seekTo(j, 2);
    }
}
