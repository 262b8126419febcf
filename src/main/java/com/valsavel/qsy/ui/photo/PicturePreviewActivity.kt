package com.valsavel.qsy.ui.photo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.common.frame.base.EventReceiver
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.listener.BindEventListener
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.making.MakingActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The picked picture (extra "path") and its watermark jobs: AI removal (`/wm/image/ai-remover`), a
 * hand-drawn mask from [MakingActivity] (`/wm/image/manual-remover`, the mask arrives as the
 * "makingBitmap" event), and once the picture has a record (`/wm/image/records`), processing it again
 * as a task (`/wm/image/process`). Each result is shown here and opened in [PicRemoveWatermarkResultActivity].
 */
@BindEventListener
class PicturePreviewActivity : AppCompatActivity() {

    private val path by lazy { intent.getStringExtra("path").orEmpty() }
    private lateinit var image: ImageView
    private lateinit var btnAi: Button
    private lateinit var btnManual: Button
    private lateinit var btnAgain: Button
    private var eventReceiver: EventReceiver? = null

    /** The record of this picture on the server, once a job has created it. */
    var recordId: Long? = null
        private set
    var resultUrl: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "图片预览"
        image = ImageView(this).apply { adjustViewBounds = true }
        btnAi = Button(this).apply { text = "AI去水印"; setOnClickListener { runJob { aiRemove() } } }
        btnManual = Button(this).apply { text = "手动涂抹"; setOnClickListener { openMaking() } }
        btnAgain = Button(this).apply { text = "再次处理"; isVisible = false; setOnClickListener { runJob { processAgain() } } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(btnAi)
            addView(btnManual)
            addView(btnAgain)
        })
        Glide.with(this).load(path).into(image)
        eventReceiver = EventReceiver.bindIfAnnotated(this) { onReceiveEvent(it) }
    }

    override fun onDestroy() {
        EventReceiver.unbind(eventReceiver)
        super.onDestroy()
    }

    private fun onReceiveEvent(event: MessageEvent) {
        val mask = event.data as? Bitmap ?: return
        if (event.code == "makingBitmap") runJob { manualRemove(mask) }
    }

    private fun openMaking() {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            ToastUtils.show("图片无法读取")
            return
        }
        navigateTo(MakingActivity::class.java, "url" to path, "width" to bounds.outWidth, "height" to bounds.outHeight)
    }

    private fun imagePart(): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
    }

    private suspend fun aiRemove(): String? = NetManager.unwrap(NetManager.api.wmImageAiRemover(imagePart()))?.url

    private suspend fun manualRemove(mask: Bitmap): String? {
        val png = ByteArrayOutputStream().also { mask.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val maskPart = MultipartBody.Part.createFormData("mask", "mask.png", png.toRequestBody("image/png".toMediaType()))
        return NetManager.unwrap(
            NetManager.api.wmImageManualRemover(imagePart(), maskPart, recordId?.toString()?.toRequestBody()),
        )?.url
    }

    /** Queues the record's picture as a task and waits for it to be done. */
    private suspend fun processAgain(): String? {
        val body = JsonObject().apply {
            addProperty("sourceId", recordId)
            addProperty("processType", "IMAGE_WATERMARK")
        }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val taskNo = NetManager.unwrap(NetManager.api.wmImageProcess(body))?.taskNo ?: return null
        repeat(120) {
            val task = NetManager.unwrap(NetManager.api.wmGetTask(taskNo))
            if (task?.status == "DONE") return task.processedVideoUrl
            delay(500)
        }
        return null
    }

    private fun runJob(job: suspend () -> String?) {
        setButtonsEnabled(false)
        lifecycleScope.launch {
            try {
                val url = job()
                if (url.isNullOrBlank()) {
                    ToastUtils.show("处理失败，请重试")
                } else {
                    showResult(url)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ToastUtils.show(e.message ?: "处理失败，请重试")
            } finally {
                setButtonsEnabled(true)
            }
        }
    }

    private suspend fun showResult(url: String) {
        recordId = runCatching {
            NetManager.unwrap(NetManager.api.wmImageRecords())?.items?.firstOrNull { it.videoUrl == url }?.id
        }.getOrNull() ?: recordId
        resultUrl = url
        Glide.with(this).load(url).into(image)
        btnAgain.isVisible = recordId != null
        navigateTo(PicRemoveWatermarkResultActivity::class.java, "url" to url, "path" to path)
    }

    private fun setButtonsEnabled(enabled: Boolean) {
        btnAi.isEnabled = enabled
        btnManual.isEnabled = enabled
        btnAgain.isEnabled = enabled
    }
}
