package com.xiaomi.push.service;

/**
 * Shared holder the app's build merged: callers keep one value in OooO0Oo (a pending item's bitmap,
 * a listener map) and read it back under the same name.
 */
public class o000O00_2 {
    public Object OooO0Oo;
}
