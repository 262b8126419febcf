package app.sched;

/** Text checks of the push scheduler. */
public final class PushTextUtils {
    private PushTextUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
