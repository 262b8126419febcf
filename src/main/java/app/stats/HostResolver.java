package app.stats;

import java.util.HashMap;

/**
 * Host fallbacks of the push client. Each host maps to a {@link HostInfo} whose fallback list
 * starts with the host itself; entries older than their time to live are made again. (Nothing
 * here asks the resolver service for more fallbacks.)
 */
public final class HostResolver {
    /** Resolved hosts, by host name. */
    public static final HashMap hostInfoMap = new HashMap();
    /** Reserved (built-in) host lists, by host name. */
    public static final HashMap hostInfoCache = new HashMap();

    private static volatile HostResolver instance;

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
        return name.isEmpty() ? "unknown" : name;
    }

    /** The fallbacks of the host; a stale entry is kept only when {@code allowStale}. */
    @SuppressWarnings("unchecked")
    public HostInfo getHostInfo(String host, boolean allowStale) {
        synchronized (hostInfoMap) {
            HostInfo info = (HostInfo) hostInfoMap.get(host);
            if (info == null || (!allowStale && !info.isFresh())) {
                info = new HostInfo(host);
                hostInfoMap.put(host, info);
            }
            return info;
        }
    }

    /** Drops the entries past their time to live. */
    public void flush() {
        synchronized (hostInfoMap) {
            hostInfoMap.values().removeIf(v -> !((HostInfo) v).isFresh());
        }
    }
}
