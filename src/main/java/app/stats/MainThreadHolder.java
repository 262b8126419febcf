package app.stats;

import android.os.Handler;
import android.os.Looper;

/** The main-thread handler and the shared job queue the push client posts to. */
public final class MainThreadHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Its worker never times out (idle timeout 0). */
    public static final JobQueue mainQueue = new JobQueue(0);

    private MainThreadHolder() {
    }
}
