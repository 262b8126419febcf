/*
 * Sets the workspace upload progress back to zero of the given total.
 */
package com.valsavel.qsy.ui.wm

class WmWorkspaceBatchProgressReset(
    private val activity: WmWorkspaceActivity,
    private val total: Long,
) {
    operator fun invoke() {
        activity.updateWorkspaceUploadProgress(0L, total)
    }
}
