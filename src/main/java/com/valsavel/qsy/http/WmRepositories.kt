package com.valsavel.qsy.http

import com.valsavel.qsy.bean.wm.WmHttpResponse
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.bean.wm.WmSourceUploadData
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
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

    /** Uploads [file]; with a [batchNo] it goes with its batch. [onProgress] gets (sent, total) bytes on the main thread. */
    suspend fun uploadWmVideoFile(
        file: File,
        batchNo: String? = null,
        onProgress: (Long, Long) -> Unit,
    ): WmSourceUploadData? =
        if (batchNo.isNullOrBlank()) {
            NetManager.wmSourceUploadSuspend(file, onProgress)
        } else {
            NetManager.wmUploadVideoWithProgress(file, null, null, batchNo, onProgress) {}
        }
}
