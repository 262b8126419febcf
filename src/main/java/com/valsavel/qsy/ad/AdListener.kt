package com.valsavel.qsy.ad

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/** Callbacks of an ad placement. */
interface AdListener {
    /** The user chose a "dislike" reason: the ad should be removed. */
    fun onSelected(position: Int, value: String?, enforce: Boolean)

    fun onRenderSuccess(view: View, width: Float, height: Float)

    /** The splash ad closed, or no ad can be shown: the app moves on. */
    fun onAdCloseOrNotCanShowAd() {}

    fun onLoadNativeExpressAdSuccess(ad: TTNativeExpressAd) {}
}
