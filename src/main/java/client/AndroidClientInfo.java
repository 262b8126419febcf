package client;

import android.content.Context;

import app.instance.PackageInstance;

/** The per-package instance: the application context and the package name it was made for. */
public class AndroidClientInfo extends PackageInstance {
    public final Context context;
    public final String identifier;

    public AndroidClientInfo(Context context, String identifier) {
        this.context = context;
        this.identifier = identifier;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }
}
