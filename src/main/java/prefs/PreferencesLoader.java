package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Callable;

/** Opens the app's default preferences ("<package>_preferences"); run where disk reads are allowed. */
public final class PreferencesLoader implements Callable<SharedPreferences> {
    public final Context context;

    public PreferencesLoader(Context context) {
        this.context = context;
    }

    @Override
    public SharedPreferences call() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
