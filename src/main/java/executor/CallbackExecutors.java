package executor;

import java.util.concurrent.Executor;

/** Executors of load callbacks. */
public final class CallbackExecutors {
    /** Runs the task at once on the calling thread. */
    public static final Executor direct = Runnable::run;

    private CallbackExecutors() {
    }
}
