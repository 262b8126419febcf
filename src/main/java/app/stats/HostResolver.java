package app.stats;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Host fallbacks of the push client. {@link #hostCache} keeps, per host, the fallback lists
 * resolved for each network; a host without a fresh list for the current network gets a list
 * holding only itself. Nothing here asks a resolver service: {@link #resolveAll} resolves nothing.
 */
public final class HostResolver {
    /** Fallback lists in use, by host name. */
    public static final HashMap hostInfoMap = new HashMap();
    /** Reserved (built-in) fallback lists, by host name. */
    public static final HashMap hostInfoCache = new HashMap();

    private static volatile HostResolver instance;

    /** Resolved fallback lists per network, by host name. */
    public final HashMap<String, HostEntry> hostCache = new HashMap<>();

    private HostResolver() {
    }

    public static HostResolver getInstance() {
        if (instance == null) {
            synchronized (HostResolver.class) {
                if (instance == null) {
                    instance = new HostResolver();
                }
            }
        }
        return instance;
    }

    /** The network the host lists belong to: the network name, or "unknown". */
    public static String currentNetwork() {
        String name = NetworkUtils.getNetworkName();
        return TextUtils.isEmpty(name) ? "unknown" : name;
    }

    /** The fallbacks of the host on this network; a stale list is kept only when {@code allowStale}. */
    @SuppressWarnings("unchecked")
    public HostInfo getHostInfo(String host, boolean allowStale) {
        HostInfo info;
        synchronized (hostCache) {
            HostEntry entry = hostCache.get(host);
            info = entry == null ? null : entry.pickBest();
        }
        if (info == null || (!allowStale && !info.isFresh())) {
            info = new HostInfo(host);
            storeHost(host, info);
        }
        synchronized (hostInfoMap) {
            hostInfoMap.put(host, info);
        }
        return info;
    }

    /** Keeps the list as the host's list for its network. */
    public void storeHost(String host, HostInfo info) {
        synchronized (hostCache) {
            HostEntry entry = hostCache.get(host);
            if (entry == null) {
                entry = new HostEntry(host);
                hostCache.put(host, entry);
            }
            entry.addOrUpdate(info);
        }
    }

    /** Fallback lists for the hosts from the resolver service: none here (null for each host). */
    public ArrayList<HostInfo> resolveAll(ArrayList<String> hosts) {
        ArrayList<HostInfo> result = new ArrayList<>();
        for (int i = 0; i < hosts.size(); i++) {
            result.add(null);
        }
        return result;
    }

    /** Drops lists past their time to live. */
    public void clearExpired() {
        synchronized (hostCache) {
            for (HostEntry entry : hostCache.values()) {
                entry.removeExpired();
            }
        }
    }

    /** Drops every list past its time to live, in use or cached. */
    public void flush() {
        clearExpired();
        synchronized (hostInfoMap) {
            hostInfoMap.values().removeIf(v -> !((HostInfo) v).isFresh());
        }
    }
}
