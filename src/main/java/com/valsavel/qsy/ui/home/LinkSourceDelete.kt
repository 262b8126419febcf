/*
 * Asks the server to delete a workspace item's source by its id.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.CancellationException

suspend fun deleteLinkSource(item: WmWorkspaceItem) {
    try {
        NetManager.wmSourceDeleteSuspend(item.id)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Failures while deleting the source are ignored.
    }
}
