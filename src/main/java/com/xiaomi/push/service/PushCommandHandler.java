package com.xiaomi.push.service;

/** Handler of push commands sent to the system push service; kind 0 is the MIUI client's. */
public final class PushCommandHandler {
    public final int kind;

    public PushCommandHandler(int kind) {
        this.kind = kind;
    }
}
