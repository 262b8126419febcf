package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.http.NetManager

private suspend fun WmWorkspaceActivity.deleteAllWorkspaceSourcesQuietly() {
    // Loops over a copy of items, so changes to items while suspended don't disturb this loop.
    for (item in items.toList()) {
        try {
            NetManager.wmSourceDeleteSuspend(item.id)
        } catch (_: Exception) {
            // A failed deletion does not stop the remaining ones.
        }
    }
}
