package com.valsavel.qsy.util

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import java.io.File
import java.io.FileOutputStream

/** First-frame thumbnails of local videos. */
object WmVideoThumbUtil {
    /** A JPEG of the video's first frame in the same cache as the video, or null when none can be read. */
    fun extractJpeg(video: File): File? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(video.absolutePath)
            val frame = retriever.getFrameAtTime(0) ?: return null
            val out = File(video.parentFile ?: return null, video.nameWithoutExtension + "_thumb_${System.currentTimeMillis()}.jpg")
            FileOutputStream(out).use { frame.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            frame.recycle()
            out
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }
}
