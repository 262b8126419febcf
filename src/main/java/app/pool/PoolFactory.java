/*
 * Builds object pools: each call wraps a new androidx SynchronizedPool of the given capacity with
 * the caller's factory, and every pool created here shares one static DefaultPool as its lock.
 */
package app.pool;

import androidx.core.util.Pools;

import pooling.DefaultPool;

/** 对象池的工厂 */
public abstract class PoolFactory {
    public static final DefaultPool lock;

    static {
        // 定义默认对象池的实例
        lock = new DefaultPool();
    }

    /**
     * 创建对象池
     *
     * @param maxSize   最大可缓存容量
     * @param factory   用于新建对象实例的接口
     */
    public static SynchronizedObjectPool createPool(int maxSize, ObjectFactory factory) {
        Pools.SynchronizedPool wrapper = new Pools.SynchronizedPool(maxSize);
        return new SynchronizedObjectPool(wrapper, factory, lock);
    }
}
