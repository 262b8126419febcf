package app.loader;

import android.content.Context;

/** The loader a module gets by default: bound to the app context; kind tells the sites apart. */
public final class DefaultLoader implements Loader {
    public final Context context;
    public final int kind;

    public DefaultLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
