package completion;

/** Told the outcome of starting a remote display. */
public interface ConnectionCallback {
    void onConnectionResult(ConnectionResult result);
}
