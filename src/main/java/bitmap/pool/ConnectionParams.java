package bitmap.pool;

import java.lang.reflect.Array;
import java.util.LinkedList;

/**
 * An array pool bounded by total bytes (4 MB by default). get() reuses an array at least as long as
 * asked and at most 8 times longer; the oldest arrays are dropped past the limit.
 */
public final class ConnectionParams implements ResultSink {
    public static final int DEFAULT_SIZE = 4 * 1024 * 1024;
    public static final int MAX_OVER_SIZE_MULTIPLE = 8;
    public final int maxSize;
    public int currentSize;
    /** Pooled arrays, oldest first. */
    public final LinkedList<Object> arrays = new LinkedList<>();

    public ConnectionParams() {
        this(DEFAULT_SIZE);
    }

    public ConnectionParams(int maxSize) {
        this.maxSize = maxSize;
    }

    private static int bytesOf(Object array) {
        int elementSize = array instanceof byte[] ? 1 : 4;
        return Array.getLength(array) * elementSize;
    }

    @Override
    public synchronized Object get(int size, Class arrayClass) {
        Object best = null;
        for (Object array : arrays) {
            int length = Array.getLength(array);
            if (array.getClass() == arrayClass && length >= size && length <= size * MAX_OVER_SIZE_MULTIPLE
                    && (best == null || length < Array.getLength(best))) {
                best = array;
            }
        }
        if (best != null) {
            arrays.remove(best);
            currentSize -= bytesOf(best);
            return best;
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    @Override
    public synchronized void put(Object array) {
        int bytes = bytesOf(array);
        if (bytes > maxSize / 2) {
            return;
        }
        arrays.addLast(array);
        currentSize += bytes;
        while (currentSize > maxSize) {
            currentSize -= bytesOf(arrays.removeFirst());
        }
    }

    public synchronized void clearMemory() {
        arrays.clear();
        currentSize = 0;
    }
}
