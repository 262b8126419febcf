package app.parse;

/** Lenient number parsing for metadata strings: null or unparsable text gives 0. */
public final class NumberUtils {
    private NumberUtils() {}

    public static long toLongOrZero(String text) {
        if (text == null) return 0L;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static int toIntOrZero(String text) {
        if (text == null) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
