package task;

import executor.LimitedExecutor;

/** Sizes of the task pool, and the main-thread executor completions are delivered on. */
public final class PoolConfig {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    public static final PoolConfig DEFAULT = new PoolConfig();

    public final LimitedExecutor mainExecutor = new LimitedExecutor(1);
}
