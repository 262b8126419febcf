package prefs;

import android.content.SharedPreferences;

/** The preferences the picked app locale is kept in, opened on first use. */
public final class LocalePrefs {
    public static SharedPreferences prefs;

    private LocalePrefs() {
    }
}
