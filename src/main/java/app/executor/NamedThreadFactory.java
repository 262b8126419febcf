/*
 * Creates worker threads named by prefix and a per-factory counter, passing itself so each thread
 * can read the daemon flag.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String prefix;
    public int counter;

    public NamedThreadFactory(final String prefix, final boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
    }

    @Override
    public final synchronized Thread newThread(final Runnable runnable) {
        // Numbering starts at 0, and synchronized keeps concurrent calls from reusing a counter
        // value.
        final String name = "glide-" + prefix + "-thread-" + counter;
        WorkerThread workerThread = new WorkerThread(this, runnable, name);
        counter++;
        return workerThread;
    }
}
