package ad.bridge.gdt;

import java.util.concurrent.Callable;

/**
 * Callable that delegates to a ResultProvider.
 */
public final class DelegatingCallable implements Callable {

    public final ResultProvider delegate;

    /**
     * @param delegate 委托对象
     */
    public DelegatingCallable(ResultProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object call() {
        // Runs the provider on whichever thread calls this, such as the executor worker.
        return delegate.provide();
    }
}
