package com.valsavel.qsy.ui.photo

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide

/** Shows the picked picture (extra "path") before removing its watermark; the removal is a later issue. */
class PicturePreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "图片预览"
        val image = ImageView(this)
        setContentView(image)
        intent.getStringExtra("path")?.let { Glide.with(this).load(it).into(image) }
    }
}
