package app.stats;

public abstract class HexUtils {
    /**
     * Uppercase digits. Index with a value from 0 to 15 to get its digit.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
}
