package app.pool;

import android.content.Context;

/** The two values a selection is made between: the preferred one and the fallback (0 = none). */
public interface DefaultPool {
    int getPreferredValue(Context context, boolean force);

    int getFallbackValue(Context context);
}
