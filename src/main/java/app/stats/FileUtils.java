package app.stats;

import java.io.File;

/** Directory helpers of the push client's files. */
public final class FileUtils {
    private FileUtils() {
    }

    /** True when the directory exists or could be made. */
    public static boolean ensureDirectory(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }

    /** True when the directory exists (made if needed) and can be written. */
    public static boolean isWritable(File dir) {
        return ensureDirectory(dir) && dir.canWrite();
    }
}
