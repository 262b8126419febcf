package engine;

import java.util.concurrent.Executor;

/** A load callback with the executor it runs on; entries are equal when their callbacks are. */
public final class CallbackEntry {
    public final Object callback;
    public final Executor executor;

    public CallbackEntry(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackEntry && ((CallbackEntry) o).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
