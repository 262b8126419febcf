/*
 * Uploads one video of a batch together with an extracted JPEG thumbnail and its duration in
 * seconds. Byte progress goes to the activity's progress display, and the second callback switches
 * the title to the waiting-for-server text.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmSourceUploadData
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.util.WmVideoDurationUtil
import com.valsavel.qsy.util.WmVideoThumbUtil
import java.io.File

class WmWorkspaceBatchFileUpload(
    private val videoFile: File,
    private val batchNo: String,
    private val activity: WmWorkspaceActivity,
) {
    /**
     * Exceptions from the upload call propagate to the caller after the thumbnail is removed.
     */
    suspend operator fun invoke(): WmSourceUploadData {
        // This may be null, and it is passed on unchanged.
        val thumb = WmVideoThumbUtil.extractJpeg(videoFile)
        val durationSec = WmVideoDurationUtil.durationSecForLocalPath(videoFile.absolutePath)
        return try {
            NetManager.wmUploadVideoWithProgress(
                videoFile,
                thumb,
                durationSec,
                batchNo,
                { sent, total ->
                    activity.updateWorkspaceUploadProgress(sent, total)
                },
                {
                    activity.binding.tvWorkspaceUploadProgressTitle.text =
                        activity.getString(R.string.wm_upload_waiting_server)
                },
            )
        } finally {
            // The extracted thumbnail is temporary; remove it whether or not the upload succeeded.
            thumb?.delete()
        }
    }
}
