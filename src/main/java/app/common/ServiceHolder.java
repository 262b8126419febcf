/*
 * An immutable pair of a service object and its AdListenerHolder info, plus a cleanup task.
 */
package app.common;

import com.xiaomi.push.service.o0000O00_2;

import app.stats.AdListenerHolder;

public final class ServiceHolder {

    public final o0000O00_2 service;

    public final AdListenerHolder serviceInfo;

    public final Runnable cleanupTask;

    public ServiceHolder(o0000O00_2 service, AdListenerHolder serviceInfo) {
        // The cleanup task is always the shared no-op runnable, and callers cannot supply their
        // own.
        NoOpRunnable cleanupTask = NoOpRunnable.INSTANCE;
        this.service = service;
        this.serviceInfo = serviceInfo;
        this.cleanupTask = cleanupTask;
    }
}
