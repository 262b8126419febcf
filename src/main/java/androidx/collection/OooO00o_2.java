package androidx.collection;

/** A message helper the app's build moved out of its callers (not a collection class). */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    /** The message followed by the offending value. */
    public static String OooOOOO(long value, String message) {
        return message + value;
    }
}
