/*
 * Lets the user draw over an image whose URL and pixel size come from the intent extras, in a view
 * sized to the image's aspect ratio. A seek bar, undo and reset drive the drawing view. On finish
 * the drawing is rendered to a bitmap, scaled to the source size, posted as a "makingBitmap"
 * event, and the screen closes.
 */
package com.valsavel.qsy.ui.making

import androidx.core.view.drawToBitmap
import app.bus.dispatch.PendingPostHandler
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.loadImg
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.setOnChangeListener
import com.common.frame.extension.setSingleClick
import com.common.frame.utils.BitmapUtil
import com.valsavel.qsy.R
import com.valsavel.qsy.databinding.ActivityMakingBinding
import com.valsavel.qsy.widget.AnnotationView

class MakingActivity : BaseActivity<BaseViewModel, ActivityMakingBinding>() {


    private val url by lazy {
        intent.extras?.get("url") as? String
    }

    /**
     * A missing or non-Int extra gives 0; these values are the source size used for sizing and for
     * the export scale.
     */
    private val imgWidth by lazy {
        intent?.extras?.get("width") as? Int ?: 0
    }
    private val imgHeight by lazy {
        intent?.extras?.get("height") as? Int ?: 0
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.activity_making
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.seekBar.setOnChangeListener {
            binding.ivImg.setStrokeWidth(it)
        }
        binding.ivUndo.setOnClickListener {
            binding.ivImg.undo()
        }
        binding.ivReset.setSingleClick {
            binding.ivImg.clear()
        }

        binding.ivClose.setSingleClick {
            finish()
        }

        binding.ivFinish.setSingleClick {

            binding.ivImg.prepareForMaskExport()
            // Replaces the image with a solid color so the capture shows the strokes over that
            // color rather than over the photo.
            binding.ivImg.setImageResource(R.color.color_111111)
            binding.ivImg.invalidate()
            // Render the mask and scale it back to the source image size
            val zoom = BitmapUtil.zoom(binding.ivImg.drawToBitmap(), imgWidth, imgHeight)
            // Receivers pick this event out by the "makingBitmap" key.
            PendingPostHandler.getDefault().post(
                MessageEvent(
                    "makingBitmap",
                    zoom
                )
            )
            finish()
        }
    }

    override fun initView() {
        setWidthHeight()
    }


    // Fits the view to the image's aspect ratio inside the available space
    private fun setWidthHeight() {
        // Posting waits until the view has been laid out, so its measured width and height are
        // real.
        binding.ivImg.post {
            var imgWidth = binding.ivImg.width
            var imgHeight = binding.ivImg.height
            // Example: a 1000x800 view and a 2000x1000 image give realWidth 1600. That is more
            // than 1000, so height becomes 500 and the view is 1000x500. Integer division
            // truncates.
            val realWidth = this.imgWidth * imgHeight / this.imgHeight
            if (realWidth > imgWidth) {
                imgHeight = this.imgHeight * imgWidth / this.imgWidth
            } else {
                imgWidth = realWidth
            }
            binding.ivImg.layoutParams.width = imgWidth
            binding.ivImg.layoutParams.height = imgHeight
            binding.ivImg.requestLayout()
            binding.ivImg.loadImg(url)
            binding.ivImg.setCurrentType(AnnotationView.AnnotationType.DRAW)
        }

    }

}
