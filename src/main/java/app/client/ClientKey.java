package app.client;

/** A listener that takes the requests a {@link ClientKeyHolder} delivers. */
public interface ClientKey {
    void dispatchRequest(ClientRequest request);
}
