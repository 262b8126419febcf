package api.connection;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract base with a process-wide set whose entries are held weakly, so they drop out once
 * collected. getContext throws unless a subclass overrides it.
 */
public abstract class ContextBase {

    public static final Set instances =
            Collections.newSetFromMap(new WeakHashMap());

    @NonNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

}
