/*
 * Implements the Message2 factory by building a DefaultClient from the stored context with
 * argument 0; the vendor passed in is ignored.
 */
package app.identifier;

import android.content.Context;

import client.AndroidClientInfo;
import client.DefaultClient;
import client.Message2;
import client.PushPlatformOrdinalMap;

public final class ClientFactory implements Message2 {

    public Context context;

    @Override
    public AndroidClientInfo createClient(PushPlatformOrdinalMap vendor) {
        return new DefaultClient(context, 0);
    }

}
