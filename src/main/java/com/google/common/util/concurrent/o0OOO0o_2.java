package com.google.common.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** An ExecutorService seen as a ListeningExecutorService: tasks and lifecycle go to the delegate. */
public class o0OOO0o_2 extends AbstractListeningExecutorService {
    private final ExecutorService delegate;

    public o0OOO0o_2(ExecutorService delegate) {
        if (delegate == null) throw new NullPointerException();
        this.delegate = delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final java.util.List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }
}
