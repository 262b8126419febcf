package config;

import java.util.List;

import app.stats.NetworkStatEntry;

/** Where StatsUploader's batched traffic entries go when an upload runs. */
public interface StatsConfig {
    void upload(List<NetworkStatEntry> stats);
}
