/*
 * Titles the upload progress with the file's one-based batch position, so index 1 of four paths
 * reads 2 of 4.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R

class WmWorkspaceBatchProgressTitle(
    private val activity: WmWorkspaceActivity,
    private val index: Int,
    private val paths: List<String>,
) {
    operator fun invoke() {
        activity.binding.tvWorkspaceUploadProgressTitle.text =
            activity.getString(R.string.wm_upload_progress_batch_title, index + 1, paths.size)
    }
}
