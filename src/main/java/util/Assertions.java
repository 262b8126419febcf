package util;

/** Message building for argument checks. */
public final class Assertions {
    private Assertions() {
    }

    public static String buildMessage(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }
}
