package com.xiaomi.push.service;

import app.stats.SettingsMessage;

/** Told when the push server sends new settings (the dot/stats window, bucket refresh, ...). */
public abstract class ServiceEventListener {
    public abstract void onSettingsChanged(SettingsMessage settings);
}
