/*
 * Wraps one NetworkInfo and memoizes the results of its getters, keyed by getter name, in a
 * ConcurrentHashMap. The first call for a name queries NetworkInfo and later calls return the
 * stored value, so results reflect the state at the first call. getType and getSubtypeName are
 * typed front ends to callCached.
 */
package app.stats;

import android.net.NetworkInfo;

import java.util.concurrent.ConcurrentHashMap;

public final class NetworkInfoCache {
    public final NetworkInfo networkInfo;
    public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();

    public NetworkInfoCache(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public final int getType() {
        return ((Integer) callCached("getType")).intValue();
    }

    /**
     * Null results are not stored, so a getter that returns null is queried again on the next
     * call. An unrecognized name always yields null.
     */
    public final Object callCached(String methodName) {
        Object result;
        if (!cache.containsKey(methodName)) {
            // Locks on the name string itself and checks the map again inside the lock. Literal
            // names are interned, so concurrent callers passing the same literal compute the value
            // only once.
            synchronized (methodName) {
                if (!cache.containsKey(methodName)) {
                    switch (methodName) {
                        case "getSubtype":
                            result = Integer.valueOf(networkInfo.getSubtype());
                            break;
                        case "getType":
                            result = Integer.valueOf(networkInfo.getType());
                            break;
                        case "getTypeName":
                            result = networkInfo.getTypeName();
                            break;
                        case "getSubtypeName":
                            result = networkInfo.getSubtypeName();
                            break;
                        case "isConnected":
                            result = Boolean.valueOf(networkInfo.isConnected());
                            break;
                        case "getState":
                            result = networkInfo.getState();
                            break;
                        case "getDetailedState":
                            result = networkInfo.getDetailedState();
                            break;
                        default:
                            result = null;
                            break;
                    }
                    if (result != null) {
                        cache.put(methodName, result);
                    }
                }
            }
        }
        return cache.get(methodName);
    }

    public final String getSubtypeName() {
        return (String) callCached("getSubtypeName");
    }
}
