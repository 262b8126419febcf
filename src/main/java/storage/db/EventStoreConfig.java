package storage.db;

/** Limits of the event store: total size, events per load, and the age past which events expire. */
public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024, 200, 7L * 24 * 60 * 60 * 1000);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final long maxEventAgeMs;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, long maxEventAgeMs) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.maxEventAgeMs = maxEventAgeMs;
    }
}
