package com.xiaomi.push.service;

import app.stats.IdProvider;

/**
 * An empty object the app's build merged several roles into (a lock, a key, a packet option); as
 * an id provider it stands for a device with no OAID service: no id, not supported.
 */
public final class o00O0O0O_2 implements IdProvider {
    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
