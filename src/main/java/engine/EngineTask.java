package engine;

/**
 * A load job's callback state: the registered callbacks, the failure to deliver and the count of
 * callbacks still being delivered (lowered by {@link #finishCallback}).
 */
public class EngineTask {
    public final CallbackList callbacks = new CallbackList();
    public Exception failure;
    public int pendingCallbacks;

    public synchronized void finishCallback() {
        if (pendingCallbacks > 0) {
            pendingCallbacks--;
        }
    }
}
