package api.connection;

/**
 * Receives connection lifecycle events. BaseClient rejects a null instance before construction
 * continues.
 */
public interface ConnectionCallbacks {

    /**
     * Called when the client is connected.
     */
    void onConnected();

    /**
     * Called when the connection is suspended.
     *
     * @param cause The reason for the disconnection.
     */
    void onConnectionSuspended(int cause);

}
