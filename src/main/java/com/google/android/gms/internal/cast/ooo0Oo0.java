package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.cast2.TagLogger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Records which cast SDK features the app used, in its preferences under
 * "feature_usage_timestamp_detected_feature_NAME". OooO00o records one use; nothing is recorded
 * before the logger exists.
 */
public final class ooo0Oo0 {
    public static final String OooOO0 = "22.0.0";
    public static ooo0Oo0 OooOO0O;
    public static final TagLogger OooO = new TagLogger("FeatureUsageAnalytics");

    public final SharedPreferences OooO0O0;
    public final String OooO0OO;
    public final Object analytics;
    public final Set<oOO00O_2> OooO0o = Collections.synchronizedSet(new HashSet<>());
    /** The features already reported. */
    public final Set<oOO00O_2> OooO0oO = Collections.synchronizedSet(new HashSet<>());
    /** When the features were last reported (0: never). */
    public long OooO0oo;
    /** Where the report task runs. */
    public final Handler OooO0o0 = new Handler(Looper.getMainLooper());
    /**
     * The report task. Reports go through the cast analytics transport, which is not present
     * here, so the task sends nothing.
     */
    public final Runnable OooO0Oo = new Runnable() {
        @Override
        public void run() {
        }
    };

    public ooo0Oo0(SharedPreferences preferences, Object analytics, String packageName) {
        this.OooO0O0 = preferences;
        this.analytics = analytics;
        this.OooO0OO = packageName;
    }

    /** The feature named by a stored key's suffix, or null. */
    public static oOO00O_2 OooO0O0(String name) {
        try {
            return oOO00O_2.valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public static void OooO00o(oOO00O_2 feature) {
        ooo0Oo0 logger = OooOO0O;
        if (logger == null) {
            return;
        }
        if (logger.OooO0o.add(feature)) {
            logger.OooO0O0.edit().putLong("feature_usage_timestamp_detected_feature_" + feature.name(), System.currentTimeMillis()).apply();
        }
    }

    /** Drops the stored timestamps of these preference keys. */
    public void OooO0OO(Set<String> keys) {
        SharedPreferences.Editor editor = OooO0O0.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
