package app.push2;

import android.content.Context;

import app.log.PushLogger;
import app.signature2.ProxyHelper;

import java.util.HashMap;

/**
 * The other push platforms (HMS, FCM, COS, FTOS) this app may also register with: which ones
 * have a handler, and the helper the registration was started with.
 */
public final class PushRegistry {
    private static volatile PushRegistry instance;

    public final Context context;
    public ProxyHelper proxyHelper;
    /** Platforms checked and found to have a handler. */
    public final HashMap<PushPlatform, Object> platforms = new HashMap<>();

    private PushRegistry(Context context) {
        this.context = context;
    }

    public static PushRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (PushRegistry.class) {
                if (instance == null) {
                    instance = new PushRegistry(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Keeps the platform when a handler is registered for it. */
    public synchronized void checkPlatform(PushPlatform platform) {
        Object handler = PushHandlerRegistry.handlers.get(platform);
        if (handler != null) {
            platforms.put(platform, handler);
        } else {
            PushLogger.logDebug("no handler for " + platform);
        }
    }

    /** Forgets every platform (on unregister). */
    public synchronized void clearCallbacks() {
        platforms.clear();
    }
}
