package com.xiaomi.push.service;

import android.content.Context;

import app.stats.IdProvider;
import oaid.IdSupplier;

/**
 * An empty object the app's build merged several roles into (a lock, a key, a packet option); as
 * an id provider it stands for a device with no OAID service: no id, not supported.
 */
public final class o00O0O0O_2 implements IdProvider, IdSupplier {
    @Override
    public String getId() {
        return null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String getDeviceId(Context context) {
        return null;
    }
}
