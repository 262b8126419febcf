package bitmap.pool;

/** A pool of primitive arrays (byte[], int[]) borrowed for decoding and copying. */
public interface ResultSink {
    /** An array of the class with at least size elements, pooled if one fits, else new. */
    Object get(int size, Class arrayClass);

    /** Gives an array back to the pool. */
    void put(Object array);
}
