package support;

/** Helper the compiled code calls where a stripped callback type is cast; it checks nothing. */
public final class Assertions {
    private Assertions() {
    }

    public static void castCallback(Object callback) {
    }
}
