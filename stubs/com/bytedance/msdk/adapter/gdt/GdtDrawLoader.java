// Stand-in for the GroMore GDT adapter's GdtDrawLoader: a loader whose results are kept in fields.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtDrawLoader extends MediationAdLoaderBaseFunction {
}
