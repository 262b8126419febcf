package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

/** The periodic push "extra" job: holds its context, the mipush_extra preferences and the push settings. */
public final class DefaultIdProvider extends KeyedRunnable {
    public Context context;
    public SharedPreferences preferences;
    public com.xiaomi.push.service.o0000O00_2 settings;

    @Override
    public String getKey() {
        return "mipush_extra";
    }

    /** Nothing is collected or sent. */
    @Override
    public void run() {
    }
}
