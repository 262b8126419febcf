// Stand-in for the GroMore GDT adapter's R: resource ids (no resources ship with the stand-in).
package com.bytedance.msdk.adapter.gdt;

public final class R {
    public static final class drawable {
        public static final int tt_gdt_logo = 0x7f080f01;
    }
    public static final class id {
        public static final int tt_mediation_gdt_developer_view_root_tag_key = 0x7f0a0f01;
        public static final int tt_mediation_gdt_developer_view_tag_key = 0x7f0a0f02;
    }
}
