// Stand-in for the GroMore Kuaishou adapter's R: resource ids (no resources ship with the stand-in).
package com.bytedance.msdk.adapter.ks;

public final class R {
    public static final class drawable {
        public static final int tt_ks_logo = 0x7f080f01;
    }
}
