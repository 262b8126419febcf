package app.stats;

import java.util.ArrayList;
import java.util.List;

import app.dns.Query;

/**
 * kind 0: refreshes the host list of a Query's host (run on the main handler); kind 1: takes the
 * pending traffic entries of StatsUploader and hands them to StatsUploader.config (a Job).
 */
public final class UploadTask extends Job implements Runnable {
    public final Object target;
    public final int kind;

    public UploadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        execute();
    }

    @Override
    public void execute() {
        if (kind == 0) {
            String host = ((Query) target).host;
            HostResolver resolver = HostResolver.getInstance();
            ArrayList<String> hosts = new ArrayList<>();
            hosts.add(host);
            ArrayList<HostInfo> infos = resolver.resolveAll(hosts);
            if (!infos.isEmpty() && infos.get(0) != null) {
                resolver.storeHost(host, infos.get(0));
            }
            return;
        }
        List<NetworkStatEntry> batch;
        synchronized (StatsUploader.lock) {
            batch = new ArrayList<NetworkStatEntry>(StatsUploader.pendingStats);
            StatsUploader.pendingStats.clear();
        }
        if (!batch.isEmpty() && StatsUploader.config != null) {
            StatsUploader.config.upload(batch);
        }
    }
}
