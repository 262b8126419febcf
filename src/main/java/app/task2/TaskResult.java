/*
 * Read-only view of an outcome: success flag, result or exception.
 */
package app.task2;

public abstract class TaskResult {

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isSuccess();
}
