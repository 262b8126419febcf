/*
 * Plays a looping demo of a processing effect from a URL passed in the fragment arguments. A URL
 * whose path ends in .gif is loaded into an image view through Glide. Any other URL plays in the
 * looping video player. An empty URL dismisses the dialog straight away. On dismiss, the dialog
 * releases the player or stops and clears the GIF, then fires the one-shot close listener; the
 * companion show replaces any instance already shown.
 */
package com.valsavel.qsy.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.valsavel.qsy.R
import com.valsavel.qsy.databinding.DialogVideoTeachBinding
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.bumptech.glide.request.RequestListener as OooO0o_2
import com.bumptech.glide.request.target.Target as OooOo00_2
import com.bumptech.glide.load.engine.GlideException as o0O0O00_2
import com.bumptech.glide.load.DataSource as OooO_2
import java.util.Locale

@StabilityInferred(parameters = 0)
class WmProcessEffectDemoDialog : BaseDialogFragment<DialogVideoTeachBinding>() {

    /**
     * Kept in a field rather than in arguments; it is cleared after its first call in onDismiss.
     */
    private var dismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_video_teach

    override fun getMargin(): Int = 50.dpToPx()

    override fun initView() {
        binding.tvTitle.setText(R.string.wm_pick_process_effect_demo)
        // A missing argument and a whitespace-only URL both become empty here.
        val urlOrEmpty = arguments?.getString(ARG_URL)?.trim().orEmpty()
        if (urlOrEmpty.isEmpty()) {
            // Returning early means neither the close button nor any playback is set up.
            dismissAllowingStateLoss()
            return
        }
        binding.btnClose.setSingleClick { dismissAllowingStateLoss() }
        if (isGifUrl(urlOrEmpty)) {
            playGif(urlOrEmpty)
        } else {
            playVideo(urlOrEmpty)
        }
    }

    private fun playVideo(url: String) {
        binding.ivGifDemo.visibility = View.GONE
        binding.videoPlayer.visibility = View.VISIBLE
        // The show type is set through a static call on GSYVideoType, not on this player view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        binding.videoPlayer.isLooping = true
        binding.videoPlayer.setUp(url, false, null, "")
        binding.videoPlayer.startPlayLogic()
    }

    private fun playGif(url: String) {
        // In GIF mode the player is made INVISIBLE, not GONE, so it keeps its layout space;
        // onDismiss later reads this visibility to skip releasing a player that never started.
        binding.videoPlayer.visibility = View.INVISIBLE
        binding.ivGifDemo.visibility = View.VISIBLE
        Glide.with(this)
            .asGif()
            .load(url)
            .listener(object : OooO0o_2<GifDrawable> {
                // Returning false lets Glide carry on with its own failure handling for the
                // target.
                override fun onLoadFailed(
                    e: o0O0O00_2?,
                    model: Any?,
                    target: OooOo00_2<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: OooOo00_2<GifDrawable>?,
                    dataSource: OooO_2,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Sets the GIF to loop without end; returning false lets Glide put the
                    // drawable into the view as usual.
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                    return false
                }
            })
            .into(binding.ivGifDemo)
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            // Visibility marks which mode ran: only the video branch sets the player to VISIBLE.
            if (binding.videoPlayer.visibility == View.VISIBLE) {
                binding.videoPlayer.onVideoPause()
                binding.videoPlayer.release()
            }
        } catch (_: Exception) {
        }
        try {
            (binding.ivGifDemo.drawable as? GifDrawable)?.stop()
            // Clearing cancels any pending load and frees the image view's resource.
            Glide.with(this).clear(binding.ivGifDemo)
        } catch (_: Exception) {
        }
        dismissListener?.invoke()
        // Clearing the listener after calling it means it fires at most once, even if onDismiss
        // runs again.
        dismissListener = null
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "WmProcessEffectDemoDialog"
        private const val ARG_URL = "url"

        private fun isGifUrl(url: String): Boolean {
            val lower = url.substringBefore('?').substringBefore('#').lowercase(Locale.ROOT)
            return lower.endsWith(".gif")
        }

        /**
         * Despite the parameter name, videoUrl may be a GIF; the type is chosen in initView from
         * the URL.
         */
        fun show(fm: FragmentManager, videoUrl: String, onClosed: (() -> Unit)? = null) {
            (fm.findFragmentByTag(TAG) as? WmProcessEffectDemoDialog)?.dismissAllowingStateLoss()
            WmProcessEffectDemoDialog()
                .apply {
                    arguments = Bundle().apply { putString(ARG_URL, videoUrl) }
                    dismissListener = onClosed
                }
                .show(fm, TAG)
        }
    }
}
