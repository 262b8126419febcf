/*
 * Delegates straight to the activity's dismissLoading with no further steps.
 */
package com.valsavel.qsy.ui.wm

private suspend fun WmWorkspaceActivity.dismissLinkImportLoading() {
    dismissLoading()
}
