/*
 * Passes one item as a single-element list to openGhostcutRegionAfterUpload.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.bean.wm.WmWorkspaceItem

private suspend fun WmWorkspaceActivity.openGhostcutRegionForItem(
    item: WmWorkspaceItem
) {
    openGhostcutRegionAfterUpload(listOf(item))
}
