package app.solbevik;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/** Where crash files live, and the last-crash marker kept in the "npth" preferences. */
public abstract class CrashStorage {

    /** The crash root: files/npth under the app's private directory. */
    public static File getRootDir(Context context) {
        File dir = new File(context.getFilesDir(), "npth");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Remembers the kind, thread and time of the last crash. */
    public static void recordCrash(Context context, String type, String threadName) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("npth", 0);
        prefs.edit()
                .putLong("last_crash_time", System.currentTimeMillis())
                .putString("last_crash_type", type)
                .putString("last_crash_thread", threadName)
                .commit();
    }
}
