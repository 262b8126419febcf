/*
 * Holds the state shared by the custom notification styles: title, text, large icon, actions and a
 * RemoteViews inflated from the subclass's layout name. The constructor picks the normal or copy
 * layout from a posted notification with the same id, then asks the subclass whether the required
 * views exist. Setters only record values, and beforeBuild turns them into extras or real builder
 * calls. Subclasses call super.beforeBuild after their own validity check and then fill
 * remoteViews, using setAppIcon, dpToPx, toRoundedCorners and isDarkColor as helpers.
 */
package app.stats;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;

import app.log.PushLogger;
import com.xiaomi.push.service.o0000Ooo_2;
import com.xiaomi.push.service.o00OOO0O_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseNotificationStyle extends NotificationBuilderCompat {
    /**
     * Filled by both addAction overloads instead of the builder; beforeBuild exports the actions
     * only as a parcelable array extra.
     */
    public final ArrayList actions = new ArrayList();

    public RemoteViews remoteViews;
    public Bitmap largeIcon;
    public Map extraConfig;
    public CharSequence contentTitle;
    public CharSequence contentText;

    /**
     * False when the layout resource is missing or hasRequiredViews rejects it; subclasses then
     * fall back to standard content.
     */
    public boolean isLayoutValid;
    public final boolean hasCustomCopyLayout;
    public final String packageName;
    public final int notificationId;

    /**
     * getCopyLayoutName and hasRequiredViews are called here, before any subclass field
     * initializer runs, so overrides must rely only on context and the fields set above.
     */
    public BaseNotificationStyle(Context context, int id, String pkg) {
        super(context);
        this.packageName = pkg;
        this.notificationId = id;
        boolean hasCustomCopyLayout = false;
        Context cxt = this.context;
        Resources res = cxt.getResources();
        do {
            String layoutName = this.getCopyLayoutName();
            if (TextUtils.isEmpty(layoutName) || TextUtils.isEmpty(this.packageName)) {
                break;
            }
            Notification notification = null;
            // Takes the first entry in the list from o0000Ooo_2.OooO0Oo(cxt, pkg).OooOOOo() whose
            // id equals notificationId; a null or empty list leaves notification null.
            List<StatusBarNotification> sbns = o0000Ooo_2.OooO0Oo(cxt, pkg).OooOOOo();
            if (sbns != null && !sbns.isEmpty()) {
                Iterator<StatusBarNotification> iterator = sbns.iterator();

                while (iterator.hasNext()) {
                    StatusBarNotification sbn = iterator.next();
                    if (sbn.getId() == this.notificationId) {
                        notification = sbn.getNotification();
                        break;
                    }
                }
            }

            if (notification != null) {
                // A missing flag reads as true, so only a posted notification that stored false
                // switches this instance to the copy layout. beforeBuild stores
                // hasCustomCopyLayout under the same key, so if those extras reach the posted
                // notification, reposting the same id alternates between the two layouts.
                boolean isCopyLayout = !notification.extras.getBoolean("mipush.customCopyLayout", true);
                if (isCopyLayout) {
                    hasCustomCopyLayout = true;
                }
            }
        } while (false);

        this.hasCustomCopyLayout = hasCustomCopyLayout;
        String layoutName = this.hasCustomCopyLayout ? this.getCopyLayoutName() : this.getLayoutName();
        int layoutId = getResourceId(res, layoutName, "layout", cxt.getPackageName());
        // With no layout, remoteViews stays null and isLayoutValid stays false, which sends the
        // subclasses' beforeBuild down the fallback path before it touches remoteViews.
        if (layoutId != 0) {
            this.remoteViews = new RemoteViews(cxt.getPackageName(), layoutId);
            this.isLayoutValid = this.hasRequiredViews();
        } else {
            PushLogger.logDebug("create RemoteViews failed, no such layout resource was found");
        }
    }

    public abstract String getLayoutName();

    public abstract boolean hasRequiredViews();

    public abstract String getCopyLayoutName();

    @Override
    public Notification.Builder setLargeIcon(Bitmap icon) {
        // Routes builder calls into the stored largeIcon, which reaches the real builder only
        // through fallbackToStandard; a subclass can override setLargeIconBitmap to drop it.
        return setLargeIconBitmap(icon);
    }

    public BaseNotificationStyle setLargeIconBitmap(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    @Override
    public final Notification.Builder addAction(Notification.Action action) {
        if (action != null) {
            this.actions.add(action);
        }
        return this;
    }

    @Override
    public final Notification.Builder addAction(int icon, CharSequence text, PendingIntent intent) {
        Notification.Action action = new Notification.Action(icon, text, intent);
        actions.add(action);
        return this;
    }

    @Override
    public final Notification.Builder setContentText(CharSequence text) {
        this.contentText = text;
        return this;
    }

    @Override
    public final Notification.Builder setContentTitle(CharSequence title) {
        this.contentTitle = title;
        return this;
    }

    @Override
    public void beforeBuild() {
        Bundle extras = new Bundle();
        // Without a copy layout name or a package name the flag is always false, matching the
        // constructor's refusal to search.
        boolean isEffective = !TextUtils.isEmpty(this.getCopyLayoutName()) && !TextUtils.isEmpty(this.packageName);
        if (isEffective) {
            extras.putBoolean("mipush.customCopyLayout", this.hasCustomCopyLayout);
        } else {
            extras.putBoolean("mipush.customCopyLayout", false);
        }

        // Written false here; the subclasses add a later bundle that sets it to true.
        extras.putBoolean("miui.customHeight", false);
        extras.putBoolean("mipush.customNotification", true);
        Context cxt = this.context;
        Resources res = cxt.getResources();
        String pkg = cxt.getPackageName();
        // Stays 0 when the app has no large_icon id.
        int largeIconId = getResourceId(res, "large_icon", "id", pkg);
        extras.putInt("mipush.customLargeIconId", largeIconId);
        if (this.actions.size() > 0) {
            Notification.Action[] actionArray = new Notification.Action[this.actions.size()];
            this.actions.toArray(actionArray);
            extras.putParcelableArray("mipush.customActions", actionArray);
        }
        boolean shouldFallback = false;
        Map extraConfig = this.extraConfig;
        if (extraConfig != null) {
            String customBuilderSetTitle = (String) extraConfig.get("custom_builder_set_title");
            // Boolean.parseBoolean treats null and anything but a case-insensitive "true" as
            // false, so a missing key leads to the aggregate check below.
            boolean isEffective2 = Boolean.parseBoolean(customBuilderSetTitle);
            if (isEffective2) {
                shouldFallback = true;
            }
        }

        if (shouldFallback) {
            super.setContentTitle(contentTitle);
            super.setContentText(contentText);
        } else {
            int userAggregate = 0;

            ContentResolver cr = cxt.getContentResolver();

            try {
                userAggregate = Settings.Global.getInt(cr, "user_aggregate", 0);
            } catch (Exception e) {
                String msg = "get user aggregate failed, " + e;
                PushLogger.logDebug(msg);
            }

            // Only the values 1 and 2 keep title and text out of the builder and in the custom
            // extras; the default 0, any other value, or a failed read sets them on the builder as
            // usual.
            if (userAggregate != 1 && userAggregate != 2) {
                super.setContentTitle(contentTitle);
                super.setContentText(contentText);
            } else {
                extras.putCharSequence("mipush.customTitle", this.contentTitle);
                extras.putCharSequence("mipush.customContent", this.contentText);
            }
        }

        this.addExtrasCompat(extras);
    }

    public final int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive input: at density
        // 2.75, 70 dp gives 192.5 + 0.5 = 193 px and 29 dp gives 79.75 + 0.5 = 80 px.
        return (int) (this.context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Tries the icon of packageName, then its logo; a null result or an exception yields a
     * transparent ColorDrawable. If o00OOO0O_2.OooO0oO returns no bitmap, the app icon resource is
     * used, and when that id is 0 the view is left unchanged.
     */
    public final void setAppIcon(int imageViewId) {
        Drawable appIcon = null;
        Context cxt = this.context;
        String pkg = packageName;
        PackageItemInfo pii = AppInfoHelper.getPackageItemInfo(cxt, pkg);
        if (pii != null) {
            try {
                appIcon = pii.loadIcon(cxt.getPackageManager());
                if (appIcon == null) {
                    appIcon = pii.loadLogo(cxt.getPackageManager());
                }
            } catch (Exception e) {
                PushLogger.logDebug("get app icon drawable failed, " + e);
            }
        }
        if (appIcon == null) {
            appIcon = new ColorDrawable(0);
        }

        Bitmap iconBitmap = o00OOO0O_2.OooO0oO(appIcon);
        if (iconBitmap != null) {
            remoteViews.setImageViewBitmap(imageViewId, iconBitmap);
        } else {
            int appIconResId = AppInfoHelper.getAppIconResId(cxt, pkg);
            if (appIconResId != 0) {
                remoteViews.setImageViewResource(imageViewId, appIconResId);
            }
        }
    }

    /**
     * Falls back to the standard notification content.
     */
    public final void fallbackToStandard() {
        // Sets only the builder's own title, text and large icon; remoteViews and the custom
        // extras are not applied.
        super.setContentTitle(contentTitle);
        super.setContentText(contentText);
        if (largeIcon != null) {
            super.setLargeIcon(largeIcon);
        }
    }

    /**
     * Draws a rounded rectangle with a fixed 30 px radius, then paints the source with SRC_IN so
     * only pixels inside it survive. The input bitmap is recycled, so callers must use only the
     * returned copy.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap) {
        float roundPx = 30f;
        Bitmap roundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return roundBitmap;
    }

    /**
     * A color counts as dark when its weighted brightness is below 192.
     */
    public static boolean isDarkColor(int color) {
        // Green weighs most: Color.YELLOW (255, 255, 0) gives 76.2 + 149.7 = 225.9 and counts as
        // light, while pure green (0, 255, 0) gives 149.7 and counts as dark.
        return 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 192;
    }

}
