/*
 * Gathers the context, the activity manager and the display metrics, and picks a scale factor: 4
 * below API 26 and 1 from API 26 on.
 */
package app.cache3;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.stats.AdListenerHolder;

public final class MemoryClassInfo {
    public static final int defaultScale = Build.VERSION.SDK_INT < 26 ? 4 : 1;
    public final Context context;
    public final AdListenerHolder metrics;
    public final ActivityManager activityManager;
    public float scale;

    public MemoryClassInfo(Context context) {
        this.scale = defaultScale;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.metrics = new AdListenerHolder(context.getResources().getDisplayMetrics(), 15);
        // The SDK check runs first, so isLowRamDevice is queried only on API 26 or later, where a
        // low-RAM device drops scale to 0.
        if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
            this.scale = 0.0f;
        }
    }
}
