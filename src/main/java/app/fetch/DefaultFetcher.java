package app.fetch;

import android.content.Context;

/** The transport backend registry of one application: its context and the backends' configuration. */
public final class DefaultFetcher implements app.backend.DefaultFetcher {
    public final Context context;
    public final ServiceConfig config;

    public DefaultFetcher(Context context, ServiceConfig config) {
        this.context = context;
        this.config = config;
    }
}
