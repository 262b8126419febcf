package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.task2.TaskScheduler;

/**
 * The task executors, chosen by kind: 0 runs at once on the calling thread, 1 posts to the main
 * thread, 2 runs on TaskScheduler's background pool.
 */
public final class LimitedExecutor implements Executor {
    public final int kind;
    private Handler mainHandler;

    public LimitedExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 0:
                command.run();
                return;
            case 1:
                synchronized (this) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
                mainHandler.post(command);
                return;
            default:
                TaskScheduler.instance.executor.execute(command);
        }
    }
}
