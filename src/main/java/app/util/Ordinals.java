package app.util;

/** The case numbers of an int-coded enum: values(n) is 1, 2, ..., n in order. */
public final class Ordinals {
    private Ordinals() {}

    public static int[] values(int count) {
        int[] result = new int[count];
        for (int i = 0; i < count; i++) result[i] = i + 1;
        return result;
    }
}
