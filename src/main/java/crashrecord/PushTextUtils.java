package crashrecord;

/** One stored crash-file record: the file's path and when it was stored. */
public final class PushTextUtils {
    public String filePath;
    public long time;
}
