package com.xiaomi.push.service;

/** Told of every status change of a ClientRecord: old state, new state, reason. */
public interface o0000O_2 {
    void OooO00o(ClientState state, ClientState targetState, int reason);
}
