package com.valsavel.qsy.ui.home

import com.bumptech.glide.load.resource.gif.GifDrawable
import o0000O00.OooOo00_2
import o0OO00O.o0O0O00_2
import o0ooOoO.OooO_2
import o0000.OooO0o_2

class HeroDemoRequestListener(private val fragment: HomeWatermarkV2Fragment) : OooO0o_2<GifDrawable> {
    override fun onLoadFailed(e: o0O0O00_2?, model: Any?, target: OooOo00_2<GifDrawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: GifDrawable, model: Any, target: OooOo00_2<GifDrawable>?, dataSource: OooO_2, isFirstResource: Boolean): Boolean {
        val w = resource.intrinsicWidth
        val h = resource.intrinsicHeight
        // A zero or negative size is skipped, so the stored size and host height keep their
        // earlier values.
        if (w > 0 && h > 0) {
            fragment.heroVideoNaturalW = w
            fragment.heroVideoNaturalH = h
            // Posted so the height update runs later on the view's queue, not inside this
            // callback.
            fragment.binding.flWmHeroVideoHost.post { fragment.updateHeroVideoHostHeight() }
        }
        // Loop the demo animation forever.
        resource.OooO0oo = -1
        return false
    }
}
