package com.valsavel.qsy.ui.photo

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.ui.record.RecordMediaSaver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The picture with its watermark removed (extra "url"), next to the original (extra "path"); Save puts it in the album. */
class PicRemoveWatermarkResultActivity : AppCompatActivity() {

    val resultUrl: String? by lazy { intent.getStringExtra("url") }
    private lateinit var image: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "去水印结果"
        image = ImageView(this).apply { adjustViewBounds = true }
        val save = Button(this).apply { text = "保存到相册"; setOnClickListener { save() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        })
        // The result is loaded once the view is laid out.
        image.post { runPostedTask(this) }
    }

    private fun save() {
        val url = resultUrl ?: return
        lifecycleScope.launch {
            val msg = try {
                RecordMediaSaver.save(this@PicRemoveWatermarkResultActivity, url, true)
                "已保存到相册"
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message ?: "保存失败"
            }
            ToastUtils.show(msg)
        }
    }

    companion object {
        @JvmStatic
        fun runPostedTask(activity: PicRemoveWatermarkResultActivity) {
            if (activity.isFinishing || activity.isDestroyed) return
            Glide.with(activity).load(activity.resultUrl).into(activity.image)
        }
    }
}
