package failure;

/** Hears that a task failed, with the task's exception. */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
