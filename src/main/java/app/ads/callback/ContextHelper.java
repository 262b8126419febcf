package app.ads.callback;

import android.content.Context;

/** Holds the context a context-built MultiTypeHandler works with. */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
