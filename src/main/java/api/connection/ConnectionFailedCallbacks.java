package api.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Failure counterpart to ConnectionCallbacks. BaseClient requires a non-null instance.
 */
public interface ConnectionFailedCallbacks {

    /**
     * Called when there was an error connecting the client to the service.
     *
     * @param result The result describing the error.
     */
    void onConnectionFailed(ConnectionResult result);

}
