/*
 * Subclass of ContextBase whose getContext override supplies no context: every call throws a
 * NullPointerException.
 */
package app.common;

import android.content.Context;

import api.connection.ContextBase;

public final class AndroidClientInfo extends ContextBase {
    public AndroidClientInfo() {
    }
    @Override
    public final Context getContext() {
        throw null;
    }
}
