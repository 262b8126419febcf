package com.google.android.gms.internal.cast;

import android.content.Context;
import android.os.Looper;

import api.client.BaseClient;
import api.client.ClientSettings;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

/** The client of the remote-display service; its service interface is an {@link o0000O0_2}. */
public abstract class o0000O00_2 extends BaseClient {
    public o0000O00_2(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks connectionCallbacks, ConnectionFailedCallbacks failedCallbacks) {
        super(context, looper, serviceId, settings, connectionCallbacks, failedCallbacks);
    }
}
