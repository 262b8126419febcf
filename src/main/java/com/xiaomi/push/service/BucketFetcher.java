/*
 * After a qualifying settings message, this listener refreshes the host resolver's cache, at most
 * once an hour. Hosts without a usable entry are resolved again and the results are stored. It
 * then checks the live connection's current host against the host list for its config key. If that
 * host has dropped out of a non-empty list, the service disconnects and reconnects.
 */
package com.xiaomi.push.service;

import java.util.ArrayList;

import app.log.PushLogger;
import app.stats.AbstractConnection2;
import app.stats.ConnectionConfig;
import app.stats.HostEntry;
import app.stats.HostInfo;
import app.stats.HostResolver;
import app.stats.SettingsMessage;
import app.stats.SlimConnection;

public final class BucketFetcher extends ServiceEventListener {

    public XMPushService service;
    public long lastFetchTime;

    @Override
    public void onSettingsChanged(SettingsMessage msg) {
        // Both msg flags must be true, and more than 3600000 ms (one hour) must have passed. For
        // example, a message 59 minutes after the last fetch is ignored. lastFetchTime starts at
        // 0, so the first qualifying message always fetches.
        if (msg.field2 && msg.field1 && System.currentTimeMillis() - lastFetchTime > 3600000) {
            AbstractConnection2 connection;
            PushLogger.logDebug("fetch bucket :" + msg.field1);
            // The timestamp is set before resolving, so the hourly limit holds even if resolution
            // yields nothing.
            lastFetchTime = System.currentTimeMillis();
            HostResolver resolver = HostResolver.getInstance();
            synchronized (resolver.hostCache) {
                resolver.hostCache.clear();
            }
            ArrayList<String> hosts;
            synchronized (resolver.hostCache) {
                resolver.clearExpired();
                hosts = new ArrayList<>(resolver.hostCache.keySet());
                // Walking backwards keeps the indexes of entries not yet visited stable when index
                // i is removed. Only hosts whose entry is missing or has no best pick stay in the
                // list.
                for (int i = hosts.size() - 1; i >= 0; i--) {
                    HostEntry entry = resolver.hostCache.get(hosts.get(i));
                    if (entry == null || entry.pickBest() == null) {
                    } else {
                        hosts.remove(i);
                    }
                }
            }
            ArrayList<HostInfo> infos = resolver.resolveAll(hosts);
            // Results are matched to hosts by position, and null results are skipped.
            for (int j = 0; j < hosts.size(); j++) {
                if (infos.get(j) != null) {
                    resolver.storeHost(hosts.get(j), infos.get(j));
                }
            }

            if ((connection = service.getCurrentConnection()) != null) {
                ConnectionConfig config = connection.connectionConfig;
                // A missing key is generated and kept on the config before the lookup, so later
                // lookups reuse it.
                if (config.key == null) {
                    config.key = ConnectionConfig.generateKey();
                }
                HostInfo hostInfo = resolver.getHostInfo(config.key, true);
                ArrayList<String> currentHosts;
                synchronized (hostInfo) {
                    currentHosts = hostInfo.getHosts(false);
                }
                // reconnect only when the current host is no longer in the fetched bucket
                boolean found = false;
                for (final String str : currentHosts) {
                    if (str.equals(((SlimConnection)connection).currentHost)) {
                        found = true;
                        break;
                    }
                }
                if (!found && !currentHosts.isEmpty()) {
                    PushLogger.logDebug("bucket changed, force reconnect");
                    service.disconnect(0, null);
                    service.reconnect(false);
                }
            }
        }
    }
}
