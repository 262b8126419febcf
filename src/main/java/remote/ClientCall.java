package remote;

import app.tasks.TaskSource;

/** A remote call completed through the TaskSource. */
public interface ClientCall {
    void joinSession(TaskSource source);
}
