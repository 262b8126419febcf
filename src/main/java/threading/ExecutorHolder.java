package threading;

import java.util.concurrent.Executor;

/** Executors of the image loader's callbacks: DEFAULT runs a callback at once on the calling thread. */
public final class ExecutorHolder {
    public static final Executor DEFAULT = Runnable::run;

    private ExecutorHolder() {
    }
}
