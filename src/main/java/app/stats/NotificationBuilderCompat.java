/*
 * Extends the platform notification builder with a hook that runs just before building and a way
 * to set an accent color from a string without throwing. The addExtras and setCustomContentView
 * overrides route through final Compat methods that call the superclass. build runs beforeBuild
 * first.
 */
package app.stats;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.log.PushLogger;

public class NotificationBuilderCompat extends Notification.Builder {
    public final Context context;

    public NotificationBuilderCompat(Context context) {
        super(context);
        this.context = context;
    }

    public static int getResourceId(Resources resources, String name, String defType, String defPackage) {
        // A null or empty name gives 0 without any lookup; getIdentifier also returns 0 when
        // nothing matches, so 0 means not found.
        return !TextUtils.isEmpty(name) ? resources.getIdentifier(name, defType, defPackage) : 0;
    }

    /**
     * Empty hook that build calls before building; subclasses can override it to adjust the
     * builder.
     */
    public void beforeBuild() {
    }

    public final void addExtrasCompat(Bundle bundle) {
        // Calls the superclass directly, because calling addExtras here would re-enter the
        // override below and recurse.
        super.addExtras(bundle);
    }

    public final void setCustomContentViewCompat(RemoteViews remoteViews) {
        super.setCustomContentView(remoteViews);
    }

    public final void setColorSafely(String colorStr) {
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                // Color.parseColor throws on an unrecognized string; that, or any failure of the
                // reflective call, is logged as a warning and leaves the color unset.
                ReflectHelper.invokeMethod(this, "setColor", Color.parseColor(colorStr));
            } catch (Exception e) {
                PushLogger.logWarn("fail to set color. " + e);
            }
        }
    }

    @Override
    public final Notification.Builder addExtras(Bundle bundle) {
        addExtrasCompat(bundle);
        return this;
    }

    @Override
    public final Notification build() {
        beforeBuild();
        return super.build();
    }

    @Override
    public final Notification.Builder setCustomContentView(RemoteViews remoteViews) {
        setCustomContentViewCompat(remoteViews);
        return this;
    }
}
