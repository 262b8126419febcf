/*
 * Makes the workspace activity's upload progress display visible.
 */
package com.valsavel.qsy.ui.wm

class WmWorkspaceBatchProgressShow(
    private val activity: WmWorkspaceActivity,
) {
    operator fun invoke() {
        activity.setWorkspaceUploadProgressVisible(true)
    }
}
