/*
 * Applies one workspace item by wrapping it in a single-element list for applyNewItems.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.bean.wm.WmWorkspaceItem

private suspend fun WmWorkspaceActivity.applyNewItem(
    item: WmWorkspaceItem
) {
    applyNewItems(listOf(item))
}
