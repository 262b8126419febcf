package com.xiaomi.push.service;

/** Bind state of a client channel on the push connection. */
public enum ClientState {
    unbind,
    binding,
    binded
}
