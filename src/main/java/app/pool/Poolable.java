package app.pool;

/** An object kept in a SynchronizedObjectPool, with the state the pool marks on acquire and release. */
public interface Poolable {
    PoolState getState();
}
