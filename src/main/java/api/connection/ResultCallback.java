package api.connection;

/**
 * The callback that handles a result from an API call.
 */
public interface ResultCallback {

    /**
     * Called when the call completes.
     *
     * @param result The result object for that call.
     */
    void onResult(ResultWithStatus result);

}
