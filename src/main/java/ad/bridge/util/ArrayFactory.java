package ad.bridge.util;

/** The 1-based ordinals of an enum with count constants: {1, 2, ..., count}. */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    public static int[] create(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
