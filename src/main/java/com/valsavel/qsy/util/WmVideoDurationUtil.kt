package com.valsavel.qsy.util

import android.media.MediaMetadataRetriever
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import java.io.File

/** Video durations in whole seconds (rounded up), read with MediaMetadataRetriever; null when unreadable. */
object WmVideoDurationUtil {

    private val directVideoExtensions = listOf(".mp4", ".m3u8", ".mov", ".webm", ".m4v", ".3gp", ".flv")

    private fun read(setSource: (MediaMetadataRetriever) -> Unit): Int? {
        val retriever = MediaMetadataRetriever()
        return try {
            setSource(retriever)
            val ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: return null
            if (ms <= 0) null else ((ms + 999) / 1000).toInt()
        } catch (e: Exception) {
            null
        } finally {
            runCatching { retriever.release() }
        }
    }

    fun durationSecForLocalPath(path: String): Int? {
        if (path.isBlank() || !File(path).isFile) return null
        return read { it.setDataSource(path) }
    }

    /** Probes a remote video's duration (network); call off the main thread. */
    fun durationSecForRemoteUrl(url: String): Int? {
        if (url.isBlank()) return null
        return read { it.setDataSource(url, HashMap()) }
    }

    /** A link whose path ends in a video file extension (not a share page). */
    fun isLikelyDirectVideoUrl(url: String): Boolean {
        val u = url.trim().lowercase()
        if (!u.startsWith("http://") && !u.startsWith("https://")) return false
        val path = u.substringBefore('?').substringBefore('#')
        return directVideoExtensions.any { path.endsWith(it) }
    }

    /** The item's known duration, else probed from its URL. */
    fun durationSecForWorkspaceItem(item: WmWorkspaceItem): Int? {
        item.durationSec?.takeIf { it > 0 }?.let { return it }
        val url = item.url?.trim().orEmpty()
        if (url.isEmpty()) return null
        return if (url.startsWith("/")) durationSecForLocalPath(url) else durationSecForRemoteUrl(url)
    }
}
