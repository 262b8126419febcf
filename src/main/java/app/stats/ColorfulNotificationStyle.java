/*
 * Builds a custom notification with icon, title, text, an optional colored button, and a
 * background that is a solid color, an image or absent. beforeBuild checks isLayoutValid and lets
 * the base class write its extras and title handling. It then fills remoteViews, turning generated
 * drawables into bitmaps with o00OOO0O_2.OooO0oO, and picks black or white text from the
 * brightness of the background. Because this style names a copy layout, the base constructor may
 * inflate notification_colorful_copy instead of notification_colorful.
 */
package app.stats;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import app.log.PushLogger;
import com.xiaomi.push.service.o00OOO0O_2;

public final class ColorfulNotificationStyle extends BaseNotificationStyle {
    /**
     * 0x1000000 marks each of these colors as unset; a set backgroundColor takes precedence over
     * backgroundBitmap.
     */
    public int backgroundColor = 0x1000000;
    public int colorfulTextColor = 0x1000000;

    public int buttonColor = 0x1000000;
    public PendingIntent buttonIntent;
    public CharSequence buttonText;

    public Bitmap backgroundBitmap;

    @Override
    public final String getLayoutName() {
        return "notification_colorful";
    }

    @Override
    public final String getCopyLayoutName() {
        return "notification_colorful_copy";
    }

    @Override
    public final boolean hasRequiredViews() {
        // This runs inside the base constructor, so only context is usable here. Only the icon,
        // title and content ids decide validity.
        if (!VersionUtils.isMiuiRom()) {
            return false;
        }
        Context cxt = this.context;
        Resources res = cxt.getResources();
        String pkg = cxt.getPackageName();
        int iconId = getResourceId(res, "icon", "id", pkg);
        int titleId = getResourceId(res, "title", "id", pkg);
        int contentId = getResourceId(res, "content", "id", pkg);

        if (iconId == 0 || titleId == 0 || contentId == 0) {
            return false;
        }
        return true;
    }


    @Override
    public final void beforeBuild() {
        if (!isLayoutValid) {
            fallbackToStandard();
            return;
        }

        super.beforeBuild();

        Context cxt = this.context;
        Resources res = cxt.getResources();
        String pkg = cxt.getPackageName();

        // icon
        int iconId = getResourceId(res, "icon", "id", pkg);
        // Without a large icon, the icon of packageName is shown instead.
        if (largeIcon == null) {
            setAppIcon(iconId);
        } else {
            remoteViews.setImageViewBitmap(iconId, largeIcon);
        }

        // title and desc
        int titleId = getResourceId(res, "title", "id", pkg);
        int contentId = getResourceId(res, "content", "id", pkg);
        remoteViews.setTextViewText(titleId, contentTitle);
        remoteViews.setTextViewText(contentId, contentText);

        // button: intent and color
        if (!TextUtils.isEmpty(buttonText)) {
            int buttonContainerId = getResourceId(res, "buttonContainer", "id", pkg);
            int buttonId = getResourceId(res, "button", "id", pkg);
            int buttonBgId = getResourceId(res, "buttonBg", "id", pkg);
            remoteViews.setViewVisibility(buttonContainerId, View.VISIBLE);
            remoteViews.setTextViewText(buttonId, buttonText);
            remoteViews.setOnClickPendingIntent(buttonContainerId, buttonIntent);

            if (buttonColor != 0x1000000) {
                // Makes a pill shape, since the radius is half the height: 29 dp at density 2.75
                // is 80 px high with a radius of 40.0.
                int width = dpToPx(70);
                int height = dpToPx(29);
                ShapeDrawable bgDrawable = createRoundRectDrawable(buttonColor, width, height, (height / 2f));
                Bitmap bitmap = o00OOO0O_2.OooO0oO(bgDrawable);
                remoteViews.setImageViewBitmap(buttonBgId, bitmap);

                // The text contrasts with the button: white on a dark button, black on a light
                // one.
                int textColor = isDarkColor(buttonColor) ? Color.WHITE : Color.BLACK;
                remoteViews.setTextColor(buttonId, textColor);
            }
        }

        // background color
        int bgId = getResourceId(res, "bg", "id", pkg);
        int containerId = getResourceId(res, "container", "id", pkg);
        if (backgroundColor != 0x1000000) {
            // The size and radius are fixed pixels, not scaled by dpToPx; versions below 10 get
            // square corners.
            int width = 984, height = 192;
            float radius = 30f;
            Drawable d;
            if (VersionUtils.getMiuiVersion() >= 10) {
                d = createRoundRectDrawable(backgroundColor, width, height, radius);
            } else {
                d = createRoundRectDrawable(backgroundColor, width, height, 0f);
            }
            Bitmap bitmap = o00OOO0O_2.OooO0oO(d);
            remoteViews.setImageViewBitmap(bgId, bitmap);
            // A true result from isDarkColor selects white text over the dark background.
            applyTextColors(remoteViews, containerId, titleId, contentId, isDarkColor(backgroundColor));
        } else if (backgroundBitmap != null) {
            if (VersionUtils.getMiuiVersion() >= 10) {
                // toRoundedCorners recycles backgroundBitmap, leaving only the rounded copy
                // usable.
                remoteViews.setImageViewBitmap(bgId, BaseNotificationStyle.toRoundedCorners(backgroundBitmap));
            } else {
                remoteViews.setImageViewBitmap(bgId, backgroundBitmap);
            }
            do {
                String colorStr = null;
                if (extraConfig == null) {
                    break;
                }
                // The config value is read only while colorfulTextColor is unset, so a color set
                // by the caller wins; a failed parse is logged and leaves it unset.
                if (colorfulTextColor == 0x1000000) {
                    String str = "notification_image_text_color";
                    colorStr = (String) extraConfig.get(str);
                }

                if (!isLayoutValid || TextUtils.isEmpty(colorStr)) {
                    break;
                }
                try {
                    colorfulTextColor = Color.parseColor(colorStr);
                } catch (Exception e) {
                    PushLogger.logDebug("parse colorful notification image text color error");
                }
            } while (false);
            // An unset color gives white text; a set color only chooses black or white, with a
            // dark one giving black and a light one giving white.
            boolean isDarkColor = colorfulTextColor == 0x1000000 ? true : !isDarkColor(colorfulTextColor);
            applyTextColors(remoteViews, containerId, titleId, contentId, isDarkColor);

        } else {
            // With no background, the icon and bg views are hidden and the platform's decorated
            // custom view style is applied by reflection; a failure is only logged, and the
            // content view is still set below.
            remoteViews.setViewVisibility(iconId, View.GONE);
            remoteViews.setViewVisibility(bgId, View.GONE);
            try {
                Object style = AppInfoHelper.loadClass(cxt, "android.app.Notification$DecoratedCustomViewStyle").getConstructor().newInstance();
                ReflectHelper.invokeMethod(this, "setStyle", style);
            } catch (Exception e) {
                PushLogger.logDebug("load class DecoratedCustomViewStyle failed");
            }
        }

        // put extras, support dynamic height
        Bundle extras = new Bundle();
        // Added after super.beforeBuild put the same key as false.
        extras.putBoolean("miui.customHeight", true);
        addExtrasCompat(extras);

        setCustomContentViewCompat(remoteViews);

    }

    /**
     * Adds 6 dp of left and right padding to the container, then makes title and content white
     * when the flag is true and black otherwise.
     */
    public final void applyTextColors(RemoteViews remoteViews, int containerId, int titleId, int contentId, boolean isDarkColor) {
        int dpLv6 = this.dpToPx(6);
        remoteViews.setViewPadding(containerId, dpLv6, 0, dpLv6, 0);
        if (isDarkColor) {
            remoteViews.setTextColor(titleId, Color.WHITE);
            remoteViews.setTextColor(contentId, Color.WHITE);
        } else {
            remoteViews.setTextColor(titleId, Color.BLACK);
            remoteViews.setTextColor(contentId, Color.BLACK);
        }
    }

    public static ShapeDrawable createRoundRectDrawable(int color, int intrinsicWidth, int intrinsicHeight, float round) {
        // RoundRectShape takes an x and a y radius for each of the four corners, so one value
        // fills all eight entries; the null inner rectangle keeps the shape solid.
        float[] f = {round, round, round, round, round, round, round, round};
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setShape(new RoundRectShape(f, null, null));
        shapeDrawable.getPaint().setColor(color);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        shapeDrawable.setIntrinsicWidth(intrinsicWidth);
        shapeDrawable.setIntrinsicHeight(intrinsicHeight);
        return shapeDrawable;
    }

    public ColorfulNotificationStyle(Context context, int id, String pkg) {
        super(context, id, pkg);
    }
}
