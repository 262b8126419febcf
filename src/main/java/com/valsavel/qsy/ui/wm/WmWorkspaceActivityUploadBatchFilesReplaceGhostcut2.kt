package com.valsavel.qsy.ui.wm

class WmWorkspaceActivityUploadBatchFilesReplaceGhostcut2(
    private val activity: WmWorkspaceActivity,
) {
    operator fun invoke() {
        // Only toggles visibility; title and progress values are left as they were.
        activity.setWorkspaceUploadProgressVisible(true)
    }
}
