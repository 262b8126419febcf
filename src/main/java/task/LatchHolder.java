package task;

import java.util.concurrent.Executor;

/**
 * A completion listener registered on a task: the callback ({@link #adapter}, cleared to drop it) is
 * read under {@link #lock} and run on {@link #executor}. kind 0 listens for completion, 1 for failure.
 */
public class LatchHolder {
    public final Executor executor;
    public final Object lock = new Object();
    public Object adapter;
    public final int kind;

    public LatchHolder(Executor executor, Object adapter, int kind) {
        this.executor = executor;
        this.adapter = adapter;
        this.kind = kind;
    }
}
