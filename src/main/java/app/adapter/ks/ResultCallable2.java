/*
 * Defers FeedAdWrapper.getResult() behind a Callable, so whatever executor or thread runs it makes
 * the call.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class ResultCallable2 implements Callable {

    public final FeedAdWrapper source;

    public ResultCallable2(final FeedAdWrapper feedAdWrapper) {
        this.source = feedAdWrapper;
    }

    @Override
    public final Object call() {
        return ((FeedAdWrapper) this.source).getResult();
    }
}
