package failure;

/**
 * A failure listener registered on a task; {@link #listener} is read and cleared under {@link #lock},
 * so a cancelled registration (listener set to null) is never called afterwards.
 */
public class FailureListenerHolder {
    public final Object lock = new Object();
    public OnFailureListener listener;

    public FailureListenerHolder(OnFailureListener listener) {
        this.listener = listener;
    }

    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
