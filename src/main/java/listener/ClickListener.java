package listener;

/** Told when a task has succeeded, with its result. */
public interface ClickListener {
    void onSuccess(Object result);
}
