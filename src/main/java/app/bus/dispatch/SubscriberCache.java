/*
 * Holds two shared static structures: an untyped ConcurrentHashMap and a four-slot
 * ClientConnectionListener array, both initially empty.
 */
package app.bus.dispatch;

import java.util.concurrent.ConcurrentHashMap;

import app.common.ClientConnectionListener;

public final class SubscriberCache {
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public static final ClientConnectionListener[] pendingPostPool = new ClientConnectionListener[4];
}
