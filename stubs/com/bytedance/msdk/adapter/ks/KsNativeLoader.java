// Stand-in for the GroMore Kuaishou adapter's KsNativeLoader: a loader whose results are kept in fields.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;

public class KsNativeLoader extends MediationAdLoaderBaseFunction {
}
