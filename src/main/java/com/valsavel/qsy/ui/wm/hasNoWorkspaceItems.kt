/*
 * Returns true when the activity's items collection holds no entries.
 */
package com.valsavel.qsy.ui.wm

private suspend fun WmWorkspaceActivity.hasNoWorkspaceItems() = items.isEmpty()
