package com.xiaomi.push.service;

/**
 * Shared holder the app's build merged: callers keep one value in OooO0Oo (a pending item's bitmap,
 * a listener map) and read it back under the same name. OooOOOo is told each index a RangeTracker
 * releases; the last one is kept.
 */
public class o000O00_2 {
    public Object OooO0Oo;
    public int releasedIndex = -1;

    public void OooOOOo(int index) {
        releasedIndex = index;
    }
}
