package com.valsavel.qsy.util

import android.content.Context
import java.io.File

/**
 * Remembers which local file each uploaded source came from, so later screens can preview the
 * local copy instead of downloading it: a small map sourceId -> path in the app's cache.
 */
object WmUploadPreviewTempStore {
    private const val PREFS = "wm_upload_preview"

    fun stage(context: Context, localPath: String, sourceId: Long) {
        if (!File(localPath).isFile) return
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(sourceId.toString(), localPath).apply()
    }

    fun localPathFor(context: Context, sourceId: Long): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(sourceId.toString(), null)
            ?.takeIf { File(it).isFile }
}
