package push.manifest;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public abstract class FileSizeUtil {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Total size in bytes of the files under dir (a plain file gives its own length; null gives 0). */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0L;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long total = 0L;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                total += getDirectorySize(file);
            }
        }
        return total;
    }

    /** Runs the task on the main thread. */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** The result intent of a failed authorization: its error code and message. */
    public static android.content.Intent buildResultIntent(int code, String message) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("extra_oauth_error_code", code);
        intent.putExtra("extra_oauth_error_msg", message);
        return intent;
    }
}
