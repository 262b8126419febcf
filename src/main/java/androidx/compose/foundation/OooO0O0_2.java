package androidx.compose.foundation;

/**
 * String-building helpers the app's build moved out of their callers (not a Compose class).
 */
public final class OooO0O0_2 {
    private OooO0O0_2() {
    }

    /** a + b. */
    public static String OooOOO(String a, String b) {
        return a + b;
    }

    /** A builder holding prefix, value, then suffix, for the caller to append to. */
    public static StringBuilder OooOOoo(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder starting with s. */
    public static StringBuilder OooOo00(String s) {
        return new StringBuilder(s);
    }
}
