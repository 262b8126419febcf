package app.pool;

import androidx.core.util.Pools;

/**
 * Hands out pooled objects, making new ones with the factory when the pool is empty; released
 * objects are reset and kept while the pool has room.
 */
public final class SynchronizedObjectPool implements Pools.Pool {
    public final Pools.Pool pool;
    public final ObjectFactory factory;
    public final ObjectResetter resetter;

    public SynchronizedObjectPool(Pools.Pool pool, ObjectFactory factory, ObjectResetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object result = pool.acquire();
        if (result == null) {
            result = factory.create();
        }
        if (result instanceof Poolable) {
            ((Poolable) result).getState().setRecycled(false);
        }
        return result;
    }

    @Override
    public boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getState().setRecycled(true);
        }
        resetter.reset(instance);
        return pool.release(instance);
    }
}
