// Stand-in for the GroMore GDT adapter's GdtNativeLoader: a loader whose results are kept in fields.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;

public class GdtNativeLoader extends MediationAdLoaderBaseFunction {
}
