// Stand-in for the GroMore Kuaishou adapter's KsBannerLoader: a loader whose results are kept in fields.
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;

public class KsBannerLoader extends MediationAdLoaderBaseFunction {
}
