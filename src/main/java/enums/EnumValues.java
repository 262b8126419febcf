package enums;

/**
 * Values of an enum kept as plain ints: an enum of {@code count} constants is the numbers 1..count
 * (0 stands for null), so its values array is {1, 2, ..., count}.
 */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
