package app.push2;

import android.content.Context;

/** Carries the push client's context (RegisterTask keeps one in AdListenerHolder's instance). */
public final class ContextHolder {
    public Context context;
}
