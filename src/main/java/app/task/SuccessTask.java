package app.task;

/** A task whose result a success listener is given. */
public interface SuccessTask {
    Object getResult();
}
