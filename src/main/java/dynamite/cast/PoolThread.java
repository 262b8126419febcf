package dynamite.cast;

import android.util.Log;

/** A pool thread whose task's uncaught throwable is logged instead of ending the process. */
public final class PoolThread extends Thread {
    public PoolThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable t) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", t);
        }
    }
}
