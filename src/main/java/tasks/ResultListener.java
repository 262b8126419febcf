package tasks;

/** Told that a task failed. */
public interface ResultListener {
    void onFailure(Exception exception);
}
