package api.client;

import com.google.android.gms.common.ConnectionResult;

/**
 * Same shape as ConnectionFailedCallbacks. This is the type ApiClient.setConnectionFailedListener
 * accepts.
 */
public interface ConnectionFailedListener {

    /**
     * Called when there was an error connecting the client to the service.
     *
     * @param result The result describing the error.
     */
    void onConnectionFailed(ConnectionResult result);

}
