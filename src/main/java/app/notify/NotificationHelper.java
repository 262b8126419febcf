/*
 * Static wrappers that put each Android notification, content provider, receiver and service call
 * behind a named method. The channel helpers pair up by fixed id strings. A create method builds a
 * channel with an importance level, the setter helpers adjust it, and the matching get method
 * finds it through NotificationManager once it has been registered. Builders point at those
 * channels by the same ids. The class holds no state, so the calls can come in any order.
 */
package app.notify;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.service.ForegroundService;
import com.umeng.message.proguard.y8;

import provider.ProviderUris;

public abstract class NotificationHelper {

    public static Cursor queryCursor(ContentResolver resolver, Uri uri, Bundle extras) {
        // Uses the Bundle-argument query overload. A null projection asks for all columns, and the
        // result may be null if the provider cannot be reached.
        return resolver.query(uri, null, extras, null);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager manager) {
        // Returns null until a channel with this id has been created on the manager.
        return manager.getNotificationChannel("upush_default");
    }

    public static NotificationChannel getSilenceChannel(NotificationManager manager) {
        return manager.getNotificationChannel("upush_silence");
    }

    public static NotificationChannel createDefaultChannel(String name) {
        return new NotificationChannel(
            "upush_default",
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static NotificationChannel createSilenceChannel(String name) {
        // Minimum importance means notifications on this channel make no sound and show no status
        // bar icon.
        return new NotificationChannel(
            "upush_silence",
            name,
            NotificationManager.IMPORTANCE_MIN
        );
    }

    public static NotificationChannel createHeytapChannel(String name) {
        return new NotificationChannel(
            "Heytap PUSH",
            name,
            NotificationManager.IMPORTANCE_DEFAULT
        );
    }

    public static NotificationChannel createPictureChannel() {
        // The id joins a fixed prefix with the service class name, so it changes if that class is
        // renamed.
        return new NotificationChannel(
            "com.luck.picture.lib." + ForegroundService.class.getName(),
            "com.luck.picture.lib",
            NotificationManager.IMPORTANCE_HIGH
        );
    }

    public static void checkBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    /**
     * Setters like these only take effect before the channel is registered; the system ignores
     * later changes to an existing channel's lights, vibration or visibility.
     */
    public static void enableBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static void setBlueLight(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setPrivateOnLockscreen(NotificationChannel channel) {
        // Private visibility shows the notification on a secure lock screen but hides its content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setChannelId(Notification.Builder builder, String channelId) {
        // The id must match a registered channel, such as one from the create methods above, or
        // the notification is not shown on API 26 and later.
        builder.setChannelId(channelId);
    }

    public static void setHeytapChannelId(Notification.Builder builder) {
        builder.setChannelId("Heytap PUSH");
    }

    public static Cursor queryProjection(ContentResolver resolver, String[] projection, Bundle extras) {
        // Same query as queryCursor, but fixed to ProviderUris.CONTENT_URI and with a
        // caller-chosen column list.
        return resolver.query(ProviderUris.CONTENT_URI, projection, extras, null);
    }

    public static void registerReceiver(Application application, y8 receiver, IntentFilter filter) {
        // The exported flag lets broadcasts sent by other apps reach this receiver, and this flag
        // form of registerReceiver needs API 33.
        int flag = Context.RECEIVER_EXPORTED;
        application.registerReceiver(receiver, filter, flag);
    }

    /**
     * 启动一个ForegroundService
     */
    public static void launchForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon after starting, or the system stops
        // the app with an error.
        context.startForegroundService(intent);
    }

}
