// Stand-in for the GroMore GDT adapter's configuration entry (the class GroMore loads by name).
package com.bytedance.msdk.adapter.gdt;

public class GdtAdapterConfiguration {
}
