package app.tasks;

/** Told the outcome of stopping the remote display. */
public interface ResultListener {
    void onStopRemoteDisplayResult(OperationResult result);
}
