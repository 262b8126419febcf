/*
 * Deletes the item's server source by its id and swallows any Exception, so callers continue
 * regardless of failure.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.http.NetManager

private suspend fun deleteLinkImportSourceQuietly(
    item: WmWorkspaceItem
) {
    try {
        NetManager.wmSourceDeleteSuspend(item.id)
    } catch (_: Exception) {
        // Deletion failures are ignored.
    }
}
