package com.google.android.gms.internal.cast;

/** Identifies one cast session in analytics: its id and the device it runs on. */
public class o00O00O_2 {
    public final String sessionId;
    public final String deviceId;

    public o00O00O_2(String sessionId, String deviceId) {
        this.sessionId = sessionId;
        this.deviceId = deviceId;
    }
}
