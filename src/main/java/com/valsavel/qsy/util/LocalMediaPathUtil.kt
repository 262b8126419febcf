/*
 * Turns a picked LocalMedia into a path that java.io.File can read. Its path fields are tried in a
 * fixed order, each checked as an existing readable regular file, and only when none qualifies is
 * path copied from a content URI into the cache directory.
 */
package com.valsavel.qsy.util

import android.net.Uri
import com.common.frame.utils.Utils
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * 视频路径解析：优先返回可读的真实文件路径，否则将 content URI 拷贝到缓存目录。
 */
object LocalMediaPathUtil {
    /** 解析为可读路径：file / 绝对路径 / content 拷贝到缓存 */
    fun readableVideoPath(media: LocalMedia): String? {
        // Blank fields are dropped; sandboxPath is tried first and path last, and the first
        // readable regular file wins.
        val candidates = listOfNotNull(
            media.sandboxPath?.trim()?.takeIf { it.isNotEmpty() },
            media.availablePath?.trim()?.takeIf { it.isNotEmpty() },
            media.realPath?.trim()?.takeIf { it.isNotEmpty() },
            media.path?.trim()?.takeIf { it.isNotEmpty() }
        )
        for (raw in candidates) {
            val p = resolveExistingFilePath(raw)
            if (p != null) return p
        }
        // Only path feeds the copy, so a content URI held only in availablePath or realPath is
        // never copied.
        return copyContentUriToCache(media.path?.trim())
    }

    private fun resolveExistingFilePath(raw: String): String? {
        val path = when {
            raw.startsWith("file://") -> {
                Uri.parse(raw).path?.trim().orEmpty().ifBlank { raw.removePrefix("file://") }
            }
            else -> raw
        }
        if (path.isEmpty()) return null
        val f = File(path)
        return if (f.isFile && f.canRead()) f.absolutePath else null
    }

    private fun copyContentUriToCache(uriOrPath: String?): String? {
        val s = uriOrPath?.trim().orEmpty()
        if (!s.startsWith("content://")) return null
        try {
            val uri = Uri.parse(s)
            // A timestamped name gives each call a new file, and the ".mp4" suffix is used
            // whatever the source format.
            val cache = File(Utils.getApp().cacheDir, "wm_vid_${System.currentTimeMillis()}.mp4")
            Utils.getApp().contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(cache).use { output -> input.copyTo(output) }
            }
            // A null input stream creates no file, and a zero-length copy also returns null.
            return if (cache.isFile && cache.length() > 0L) cache.absolutePath else null
        } catch (e: Exception) {
            return null
        }
    }
}
