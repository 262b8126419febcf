package app.cast2;

/**
 * A callback that is used to receive the results of requests.
 */
public interface RequestCallback {
    /**
     * Called when a newer request replaces the tracked request with this id.
     */
    void onRequestReplaced(long requestId);

    /**
     * Called when the tracked request is completed or cleared.
     */
    void onRequestResult(long requestId, int statusCode, MediaParseResult result);
}
