package strings;

/** String-building helper the app's build merged: a builder already holding first then second. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
