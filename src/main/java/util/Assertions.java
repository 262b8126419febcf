package util;

/** Helpers the compiled code calls for casts it cannot check, ignored values and messages. */
public final class Assertions {

    private Assertions() {
    }

    /** Marks a value whose type is known only at run time; it is never used. */
    public static void checkCast(Object value) {
    }

    /** Marks a result the caller drops on purpose. */
    public static void ignore(Object value) {
    }

    public static String buildMessage(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }
}
