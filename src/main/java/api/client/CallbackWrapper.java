package api.client;

import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

/** Carries a client's connection callbacks, or its connection-failed callbacks, to the base client. */
public final class CallbackWrapper {
    public final ConnectionCallbacks connectionCallbacks;
    public final ConnectionFailedCallbacks failedCallbacks;

    public CallbackWrapper(ConnectionCallbacks callbacks) {
        this.connectionCallbacks = callbacks;
        this.failedCallbacks = null;
    }

    public CallbackWrapper(ConnectionFailedCallbacks callbacks) {
        this.connectionCallbacks = null;
        this.failedCallbacks = callbacks;
    }
}
