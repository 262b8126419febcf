/*
 * Builds a custom banner-image notification on top of BaseNotificationStyle. The caller sets
 * bannerBitmap, and optionally iconBitmap and imageTextColor; beforeBuild then fills the banner
 * layout's bg, icon and title views and hands the RemoteViews and extras to the builder. Large
 * icons are ignored. With no banner image or an invalid layout, it falls back to plain title and
 * text.
 */
package app.stats;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import app.log.PushLogger;

public final class BannerNotificationStyle extends BaseNotificationStyle {
    public Bitmap bannerBitmap;
    public Bitmap iconBitmap;
    /**
     * 0x1000000 marks the text color as unset; beforeBuild then tries the config value and
     * otherwise draws white text.
     */
    public int imageTextColor = 0x1000000;

    @Override
    public final String getLayoutName() {
        return "notification_banner";
    }

    @Override
    public final String getCopyLayoutName() {
        // Returning null makes the base constructor skip the search for a posted notification, so
        // this style always inflates notification_banner.
        return null;
    }

    @Override
    public final boolean hasRequiredViews() {
        // This runs from the base constructor before this class's field initializers, so it may
        // use only context. All three view ids must resolve and getMiuiVersion() must be at least
        // 9, or isLayoutValid is false and beforeBuild falls back.
        if (!VersionUtils.isMiuiRom()) {
            return false;
        }
        Context cxt = this.context;
        Resources res = cxt.getResources();
        String pkg = cxt.getPackageName();
        int bgId = getResourceId(context.getResources(), "bg", "id", context.getPackageName());
        int iconId = getResourceId(res, "icon", "id", pkg);
        int titleId = getResourceId(res, "title", "id", pkg);

        if (bgId == 0 || iconId == 0 || titleId == 0 || VersionUtils.getMiuiVersion() < 9) {
            return false;
        }
        return true;
    }

    @Override
    public final Notification.Builder setLargeIcon(Bitmap icon) {
        // Drops the icon instead of storing it, so largeIcon stays null and fallbackToStandard
        // sets no large icon either.
        return this;
    }

    @Override
    public final BaseNotificationStyle setLargeIconBitmap(Bitmap icon) {
        return this;
    }

    @Override
    public final void beforeBuild() {
        // Returns before super.beforeBuild, so a fallback writes none of the custom extras.
        if (!isLayoutValid || bannerBitmap == null) {
            fallbackToStandard();
            return;
        }

        super.beforeBuild();

        Context cxt = this.context;
        Resources res = cxt.getResources();
        String pkg = cxt.getPackageName();
        int bgId = getResourceId(res, "bg", "id", pkg);

        // set image background view
        if (VersionUtils.getMiuiVersion() >= 10) {
            // toRoundedCorners recycles its input, so bannerBitmap must not be drawn again after
            // this branch.
            remoteViews.setImageViewBitmap(bgId, BaseNotificationStyle.toRoundedCorners(bannerBitmap));
        } else {
            remoteViews.setImageViewBitmap(bgId, bannerBitmap);
        }

        // set app icon image view
        int iconId = getResourceId(res, "icon", "id", pkg);
        if (iconBitmap != null) {
            remoteViews.setImageViewBitmap(iconId, iconBitmap);
        } else {
            setAppIcon(iconId);
        }

        // set banner notification title view
        int titleId = getResourceId(res, "title", "id", pkg);
        remoteViews.setTextViewText(titleId, contentTitle);
        // The config color is read only while imageTextColor is unset; a parse failure is logged
        // and leaves it unset.
        if (extraConfig != null && imageTextColor == 0x1000000) {
            do {
                String colorStr = (String) extraConfig.get("notification_image_text_color");
                if (!isLayoutValid || TextUtils.isEmpty(colorStr)) {
                    break;
                }
                try {
                    imageTextColor = Color.parseColor(colorStr);
                } catch (Exception e) {
                    PushLogger.logDebug("parse banner notification image text color error");
                }
            } while (false);
        }
        // The color only chooses black or white: a dark value such as #000080 (weighted brightness
        // about 14.6) gives black, and a light or unset one gives white.
        remoteViews.setTextColor(titleId, (imageTextColor != 0x1000000 && isDarkColor(imageTextColor)) ? Color.BLACK : Color.WHITE);

        setCustomContentViewCompat(remoteViews);

        Bundle extras = new Bundle();
        // Sent in a second bundle after super.beforeBuild wrote the same key as false.
        extras.putBoolean("miui.customHeight", true);
        addExtrasCompat(extras);
    }

    public BannerNotificationStyle(Context context, int id, String pkg) {
        super(context, id, pkg);
    }


}
