/*
 * Glide listener for the animated hero demo on the home page. When the GIF loads, it stores the
 * GIF's intrinsic size on the fragment, resizes the video host to match and sets the animation to
 * loop endlessly.
 */
package com.valsavel.qsy.ui.home

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target as OooOo00_2
import com.bumptech.glide.load.engine.GlideException as o0O0O00_2
import com.bumptech.glide.load.DataSource as OooO_2
import com.bumptech.glide.request.RequestListener as OooO0o_2

class HeroDemoRequestListener(private val fragment: HomeWatermarkV2Fragment) : OooO0o_2<GifDrawable> {
    override fun onLoadFailed(e: o0O0O00_2?, model: Any?, target: OooOo00_2<GifDrawable>, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: GifDrawable, model: Any, target: OooOo00_2<GifDrawable>?, dataSource: OooO_2, isFirstResource: Boolean): Boolean {
        val w = resource.intrinsicWidth
        val h = resource.intrinsicHeight
        // A zero or negative intrinsic size, which a drawable reports when its size is unknown,
        // leaves the stored size unchanged.
        if (w > 0 && h > 0) {
            fragment.heroVideoNaturalW = w
            fragment.heroVideoNaturalH = h
            // Posted so the height is recomputed on a later main-thread pass, after the new size
            // has been stored.
            fragment.binding.flWmHeroVideoHost.post { fragment.updateHeroVideoHostHeight() }
        }
        // Loop the demo animation forever.
        resource.setLoopCount(-1)
        // Returning false lets Glide still put the drawable on the target.
        return false
    }
}
