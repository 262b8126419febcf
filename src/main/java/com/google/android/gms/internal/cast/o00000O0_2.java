package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Bundle;

import listener.ClickListener;

/**
 * Takes the cast status-code dictionaries the device service answered with (the app build's
 * name). The answer is kept for the session analytics; nothing else is done with it here.
 */
public final class o00000O0_2 implements ClickListener {
    public final SharedPreferences preferences;
    public final o000OO_2 analytics;
    public final String packageName;
    public Bundle dictionaries;

    public o00000O0_2(SharedPreferences preferences, o000OO_2 analytics, String packageName) {
        this.preferences = preferences;
        this.analytics = analytics;
        this.packageName = packageName;
    }

    @Override
    public void onSuccess(Object result) {
        this.dictionaries = (Bundle) result;
    }
}
