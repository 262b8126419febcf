// Stand-in for the GroMore GDT adapter's init settings (app id, privacy switches); carries no values.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationInitConfig {
}
