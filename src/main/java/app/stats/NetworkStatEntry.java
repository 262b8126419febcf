/*
 * Mutable record of one traffic sample that StatsUploader builds, merges and queues.
 */
package app.stats;

public final class NetworkStatEntry {
    public long timestamp;
    public String name;
    public int type;
    public int enabled;
    public String label;
    public long count;
}
