package com.valsavel.qsy.ui.record

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Save of a record's result: downloads the processed file into the app's pictures/movies folder and lets the gallery scan it. */
object RecordMediaSaver {
    suspend fun save(context: Context, url: String, isImage: Boolean): File = withContext(Dispatchers.IO) {
        val dir = context.getExternalFilesDir(if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES)
            ?: File(context.filesDir, if (isImage) "pictures" else "movies")
        dir.mkdirs()
        val file = File(dir, "qsy_${System.currentTimeMillis()}" + if (isImage) ".png" else ".mp4")
        NetManager.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { resp ->
            val body = resp.body
            if (!resp.isSuccessful || body == null) throw IOException("下载失败(${resp.code})")
            file.outputStream().use { body.byteStream().copyTo(it) }
        }
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        file
    }
}
