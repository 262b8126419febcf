/*
 * Shows a toast reporting that one file of a batch upload failed because the server response was
 * empty.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R
import com.hjq.toast.ToastUtils

class WmWorkspaceBatchEmptyResponseToast(
    private val activity: WmWorkspaceActivity,
    private val index: Int,
    private val paths: List<String>,
) {
    operator fun invoke() {
        // The position is one-based, so index 0 of three paths reads as 1 of 3.
        ToastUtils.show(
            activity.getString(
                R.string.wm_upload_file_failed,
                index + 1,
                paths.size,
                activity.getString(R.string.wm_upload_fail_empty_response),
            ),
        )
    }
}
