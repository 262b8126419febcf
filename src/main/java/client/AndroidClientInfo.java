package client;

import android.content.Context;

import app.instance.PackageInstance;

/** The instance of one package: the application context and the package name as identifier. */
public class AndroidClientInfo extends PackageInstance {
    public final Context context;
    public final String packageName;

    public AndroidClientInfo(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getIdentifier() {
        return packageName;
    }
}
