package app.values;

/** The value supplied where none was configured. */
public final class DefaultValues {
    public static volatile Object defaultValue;

    private DefaultValues() {
    }
}
