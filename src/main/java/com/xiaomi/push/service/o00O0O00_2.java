package com.xiaomi.push.service;

/**
 * OEM notification permission lookups: OooO00o(pkg, channel, flag) answers 1 (allowed), 0 (not
 * allowed) or -1 (unknown); without an OEM settings service every answer is unknown. The int[]
 * OooO00o lists the flags that can be asked (8 float, 16 keyguard).
 */
public final class o00O0O00_2 {
    public static final int[] OooO00o = {8, 16};

    private o00O0O00_2() {
    }

    public static int OooO00o(String packageName, String channelId, int flag) {
        return -1;
    }
}
