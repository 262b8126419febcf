package api.connection;

import android.content.Context;

/** A GoogleApi whose client needs no connection options beyond the given ones. */
public abstract class ConnectionClient extends GoogleApi {
    public ConnectionClient(Context context, Object api, Object options, MainLooperHolder settings) {
        super(context, api, options, settings);
    }
}
