package app.task;

/** A success listener registered on a task: read and called under lock; null once removed. */
public class SuccessListenerRegistration {
    public final Object lock = new Object();
    public Object listener;

    public SuccessListenerRegistration(Object listener) {
        this.listener = listener;
    }
}
