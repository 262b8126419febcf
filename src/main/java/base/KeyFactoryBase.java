package base;

import java.util.ArrayDeque;
import java.util.Queue;

import bitmap.pool.Poolable;

/**
 * Keeps up to 20 released keys for reuse; get() hands one back or makes a new one with create().
 */
public abstract class KeyFactoryBase {
    public static final int MAX_SIZE = 20;
    public final Queue<Poolable> keyPool = new ArrayDeque<>(MAX_SIZE);

    public abstract Poolable create();

    public Poolable get() {
        Poolable result = keyPool.poll();
        return result == null ? create() : result;
    }

    public void offer(Poolable key) {
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
