package com.xiaomi.push.service;

/** An entry of the push scheduler's task heap: whether it was cancelled and when it is due (ms). */
public final class o00O0OO {
    /** Cancelled: the heap drops it. */
    public boolean OooO0O0;
    /** When it is due; the heap keeps the earliest on top. */
    public long OooO0OO;
}
