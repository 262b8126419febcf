/*
 * Shows a looping demo GIF and a banner ad, and starts the watermark-removal flow. Tapping the
 * button logs a click event, opens the album picker, and passes the chosen file's real path to
 * PicturePreviewActivity. The lifecycle methods pause and resume the GIF, and destroying the view
 * clears its Glide request.
 */
package com.valsavel.qsy.ui.photo

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.frame.base.BaseFragment
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.databinding.FragmentPictureWatermarkBinding
import com.valsavel.qsy.manager.PictureManager

class PictureWatermarkFragment : BaseFragment<PictureWatermarkViewModel, FragmentPictureWatermarkBinding>() {
    override fun layoutId(): Int = R.layout.fragment_picture_watermark

    override fun initListener() {
        binding.tvRemoveWatermark.setSingleClick {
            WmEventTracker.click("图片去水印", "立即去水印")
            // The callback receives the picked file, and its realPath is sent under the "path"
            // key, so the preview screen has to read that key.
            PictureManager.openAlbum("查看相册") { file ->
                navigateTo(PicturePreviewActivity::class.java, "path" to file.realPath)
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        AdManager.loadBannerAd(activity, "BANNER_AD_ID_PLACEHOLDER", binding.rlAd)
        setupDemoGif()
    }

    private fun setupDemoGif() {
        // Loading with asGif makes the drawable a GifDrawable, which the cast in onPause and
        // onResume relies on.
        Glide.with(this).asGif().load(R.raw.picture_remove_watermark).listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Loop the demo animation forever
                resource.setLoopCount(-1)
                // Returning false lets Glide put the drawable into the view itself; returning true
                // would leave the ImageView empty.
                return false
            }

        }).into(binding.ivPictureDemo)
    }

    /**
     * Stops the animation while the fragment is not visible; the safe cast skips this when the GIF
     * has not loaded yet.
     */
    override fun onPause() {
        (binding.ivPictureDemo.drawable as? GifDrawable)?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (binding.ivPictureDemo.drawable as? GifDrawable)?.start()
    }

    override fun onDestroyView() {
        // Clearing before the view goes away stops the request and keeps Glide from delivering
        // into a destroyed view.
        Glide.with(this).clear(binding.ivPictureDemo)
        super.onDestroyView()
    }


}
