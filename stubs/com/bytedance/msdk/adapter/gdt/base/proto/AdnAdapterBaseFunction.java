// Stand-in for the GroMore GDT adapter's base-function type: what the adapter's ads and listeners
// are handed around as (no members of its own are called).
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface AdnAdapterBaseFunction {
}
