package client;

import android.content.Context;

/** The client ClientFactory makes: the context's own package, with the kind it was made as. */
public class DefaultClient extends AndroidClientInfo {
    public final int kind;

    public DefaultClient(Context context, int kind) {
        super(context, context == null ? null : context.getPackageName());
        this.kind = kind;
    }
}
