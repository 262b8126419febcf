package pool;

/**
 * A shared holder: target is the object it guards (the stats queue keeps a LinkedList there);
 * callers synchronize on the holder while they use target.
 */
public final class BoundedPool {
    public final int capacity;
    public final boolean fair;
    public Object target;

    public BoundedPool(int capacity, boolean fair) {
        this.capacity = capacity;
        this.fair = fair;
    }
}
