package com.valsavel.qsy.manager

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.common.frame.lifecycle.ActivityManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/** PictureSelector's image loading through Glide. */
private object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}

/** Picks pictures and videos from the album with PictureSelector (storage permission asked first). */
object PictureManager {

    private fun pick(activity: FragmentActivity, mime: Int, max: Int, callback: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openGallery(mime)
            .setMaxSelectNum(max)
            .setSelectionMode(if (max == 1) com.luck.picture.lib.config.SelectModeConfig.SINGLE else com.luck.picture.lib.config.SelectModeConfig.MULTIPLE)
            .isDisplayCamera(false)
            .setImageEngine(GlideImageEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) callback(result)
                }

                override fun onCancel() {}
            })
    }

    /** One picture from the album of the activity in front. */
    fun openAlbum(title: String, callback: (LocalMedia) -> Unit) {
        val activity = ActivityManager.currentActivity as? FragmentActivity ?: return
        PermissionManager.requireStorePermission(title) {
            pick(activity, SelectMimeType.ofImage(), 1) { callback(it.first()) }
        }
    }

    fun selectSingleVideo(title: String, activity: FragmentActivity, callback: (LocalMedia) -> Unit) {
        PermissionManager.requireStorePermission(title) {
            pick(activity, SelectMimeType.ofVideo(), 1) { callback(it.first()) }
        }
    }

    fun selectVideo(title: String, activity: FragmentActivity, max: Int = 9, callback: (ArrayList<LocalMedia>) -> Unit) {
        PermissionManager.requireStorePermission(title) {
            pick(activity, SelectMimeType.ofVideo(), max, callback)
        }
    }
}
