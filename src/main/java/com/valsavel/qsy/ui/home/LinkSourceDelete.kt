package com.valsavel.qsy.ui.home

import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.http.NetManager

suspend fun deleteLinkSource(item: WmWorkspaceItem) {
    try {
        // Cancellation is swallowed too, since CancellationException is an Exception.
        NetManager.wmSourceDeleteSuspend(item.id)
    } catch (e: Exception) {
        // Failures while deleting the source are ignored.
    }
}
