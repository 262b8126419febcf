package primitives;

import java.util.AbstractList;

/** A list view of array[start, end) as Integers. */
public final class IntArrayRange extends AbstractList<Integer> {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayRange(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size());
        }
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
