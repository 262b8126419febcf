package com.valsavel.qsy.http

import com.valsavel.qsy.bean.wm.WmHttpResponse
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.bean.wm.WmSourceUploadData
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.util.WmVideoDurationUtil
import com.valsavel.qsy.util.WmVideoThumbUtil
import java.io.File

/** Reads and removals of the `/wm` data of the current account, over [HttpApi]. */
class WmDataRepository(private val api: () -> HttpApi = { NetManager.api }) {

    suspend fun getWmQuota(): WmHttpResponse<WmQuotaPayload> = api().wmQuota()

    /** Removes a kept source; a refusal is thrown. */
    suspend fun removeWmSource(item: WmWorkspaceItem) {
        NetManager.wmSourceDeleteSuspend(item.sourceId ?: item.id)
    }
}

/** Uploads of local files to `/wm/source/upload`. */
class WmUploadRepository {

    /**
     * Uploads [file] with its first-frame thumbnail (deleted afterwards) and its duration; with a
     * [batchNo] it goes with its batch. [onProgress] gets (sent, total) bytes on the main thread.
     */
    suspend fun uploadWmVideoFile(
        file: File,
        batchNo: String? = null,
        onProgress: (Long, Long) -> Unit,
    ): WmSourceUploadData? {
        val thumb = WmVideoThumbUtil.extractJpeg(file)
        val durationSec = WmVideoDurationUtil.durationSecForLocalPath(file.absolutePath)
        return try {
            NetManager.wmUploadVideoWithProgress(file, thumb, durationSec, batchNo, onProgress) {}
        } finally {
            thumb?.delete()
        }
    }
}
