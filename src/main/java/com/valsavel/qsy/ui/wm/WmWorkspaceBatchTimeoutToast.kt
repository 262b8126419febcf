/*
 * Toasts that one file of a batch upload timed out, giving its one-based position and the batch
 * size.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R
import com.hjq.toast.ToastUtils

class WmWorkspaceBatchTimeoutToast(
    private val activity: WmWorkspaceActivity,
    private val index: Int,
    private val paths: List<String>,
) {
    operator fun invoke() {
        ToastUtils.show(
            activity.getString(R.string.wm_upload_file_timeout, index + 1, paths.size),
        )
    }
}
