package com.google.android.gms.internal.cast;

/** Where cast analytics events go: the last one is kept; nothing is sent anywhere. */
public class CastEventLog {
    public o00OO00O_2 lastEvent;
    public int lastEventCode;

    public synchronized void OooO0O0(o00OO00O_2 event, int eventCode) {
        this.lastEvent = event;
        this.lastEventCode = eventCode;
    }
}
