/*
 * Toasts a batch upload failure for one file, giving the exception message as the reason.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R
import com.hjq.toast.ToastUtils

class WmWorkspaceBatchFailureToast(
    private val activity: WmWorkspaceActivity,
    private val index: Int,
    private val paths: List<String>,
    private val e: Exception,
) {
    operator fun invoke() {
        // Messages are cut to 120 characters, and a null message leaves the reason empty.
        ToastUtils.show(
            activity.getString(
                R.string.wm_upload_file_failed,
                index + 1,
                paths.size,
                e.message?.take(120) ?: "",
            ),
        )
    }
}
