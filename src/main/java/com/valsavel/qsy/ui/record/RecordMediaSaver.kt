package com.valsavel.qsy.ui.record

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Save of a record's result: downloads the processed file into the album. From Android 10 it goes through MediaStore
 * into the shared Pictures/Movies folder; before that into the app's pictures/movies folder, which the gallery scans.
 */
object RecordMediaSaver {
    suspend fun save(context: Context, url: String, isImage: Boolean): Uri = withContext(Dispatchers.IO) {
        val name = "qsy_${System.currentTimeMillis()}" + if (isImage) ".png" else ".mp4"
        val folder = if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
        NetManager.okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { resp ->
            val body = resp.body
            if (!resp.isSuccessful || body == null) throw IOException("下载失败(${resp.code})")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, if (isImage) "image/png" else "video/mp4")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
                }
                val collection = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val uri = context.contentResolver.insert(collection, values) ?: throw IOException("保存失败")
                context.contentResolver.openOutputStream(uri)?.use { body.byteStream().copyTo(it) } ?: throw IOException("保存失败")
                return@withContext uri
            }
            val dir = context.getExternalFilesDir(folder) ?: File(context.filesDir, if (isImage) "pictures" else "movies")
            dir.mkdirs()
            val file = File(dir, name)
            file.outputStream().use { body.byteStream().copyTo(it) }
            MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
            Uri.fromFile(file)
        }
    }
}
