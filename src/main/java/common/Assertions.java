package common;

public abstract class Assertions {

    /** Called on a value no code path should see; the caller throws right after. */
    public static void unexpected(Object value) {
        throw new IllegalStateException("unexpected value: " + value);
    }
}
