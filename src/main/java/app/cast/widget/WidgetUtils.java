/*
 * Builds tinted drawables. A drawable resource is mutated, wrapped and tinted in SRC_IN mode,
 * using either a color state list resource or a single color expanded into two states, one of them
 * half transparent.
 */
package app.cast.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import app.cast2.TagLogger;

public abstract class WidgetUtils {
    public static final TagLogger LOG = new TagLogger("WidgetUtil");

    public static Drawable getTintedDrawable(Context context, int tintListResId, int drawableResId) {
        // Shorthand that uses the theme's colorForeground attribute when no tint list resource is
        // given.
        return createTintedDrawable(context, tintListResId, drawableResId, android.R.attr.colorForeground, 0);
    }

    public static Drawable createTintedDrawable(Context context, int tintListResId, int drawableResId, int tintAttrResId, int tintColorResId) {
        // mutate() keeps the tint from reaching other users of the same cached drawable resource.
        Drawable wrap = DrawableCompat.wrap(context.getResources().getDrawable(drawableResId).mutate());
        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN);
        ColorStateList colorStateList;
        // The tint list resource wins, then the theme attribute, then the plain color resource,
        // and zero means absent for each.
        if (tintListResId != 0) {
            colorStateList = ContextCompat.getColorStateList(context, tintListResId);
        } else {
            int color;
            if (tintAttrResId != 0) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{tintAttrResId});
                // Falls back to 0, fully transparent, when the attribute is unset, and the array
                // is recycled right after the read.
                color = obtainStyledAttributes.getColor(0, 0);
                obtainStyledAttributes.recycle();
            } else {
                color = ContextCompat.getColor(context, tintColorResId);
            }
            // The first state set gets the full color, and its negation gets the same color at
            // alpha 128, about half opacity.
            colorStateList = new ColorStateList(new int[][]{new int[]{16842910}, new int[]{-16842910}}, new int[]{color, ColorUtils.setAlphaComponent(color, 128)});
        }
        DrawableCompat.setTintList(wrap, colorStateList);
        return wrap;
    }
}
