package app.tasks;

/** The outcome of an operation. */
public interface OperationResult {
    boolean isSuccess();
}
