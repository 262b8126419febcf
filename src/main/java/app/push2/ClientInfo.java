package app.push2;

import android.content.Context;

/** One app that uses the push client, known by its package name (equal when the names are). */
public final class ClientInfo {
    public final String packageName;

    public ClientInfo(Context context) {
        this.packageName = context.getPackageName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClientInfo && packageName.equals(((ClientInfo) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
