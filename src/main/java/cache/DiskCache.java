package cache;

/** Writes data of one class to the disk cache. */
public interface DiskCache {
}
