package app.taskcore;

/** A completion listener registered on a task: read and called under lock; null once removed. */
public class CompleteListenerRegistration {
    public final Object lock = new Object();
    public Object listener;

    public CompleteListenerRegistration(Object listener) {
        this.listener = listener;
    }
}
