package com.valsavel.qsy.ui.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageView
import com.hjq.toast.ToastUtils
import java.io.File

/** Crops the picture of extra "path"; returns the cropped file's path as the result extra "path". */
class PictureCropActivity : AppCompatActivity() {

    private lateinit var cropView: CropImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cropView = CropImageView(this)
        cropView.setOnCropImageCompleteListener { view, result -> handleCropComplete(this, view, result) }
        intent.getStringExtra("path")?.let { cropView.setImageUriAsync(Uri.fromFile(File(it))) }
        val done = Button(this).apply { text = "完成"; setOnClickListener { cropView.croppedImageAsync() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(cropView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        })
    }

    companion object {
        @JvmStatic
        fun handleCropComplete(activity: PictureCropActivity, view: CropImageView, result: CropImageView.CropResult) {
            val bitmap = result.bitmap
            val path = when {
                !result.isSuccessful -> null
                bitmap != null -> File(activity.cacheDir, "crop_${System.currentTimeMillis()}.png").also { f ->
                    f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }.path
                else -> result.getUriFilePath(activity)
            }
            if (path == null) {
                ToastUtils.show("裁剪失败")
                return
            }
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("path", path))
            activity.finish()
        }
    }
}
