package app.util;

/** String-building helper the app's build merged: appends first, then last, to sb. */
public final class Assertions {
    private Assertions() {
    }

    public static String appendAndBuild(String first, StringBuilder sb, String last) {
        sb.append(first);
        sb.append(last);
        return sb.toString();
    }
}
