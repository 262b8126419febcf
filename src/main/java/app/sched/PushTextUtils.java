package app.sched;

/** Text checks of the push scheduler. */
public final class PushTextUtils {
    /** Read by the device-id helper before its checks; no mode is set anywhere, so it stays 0. */
    public static int MODE;

    private PushTextUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
