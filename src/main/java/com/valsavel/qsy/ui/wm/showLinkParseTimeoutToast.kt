/*
 * Shows a toast with the wm_link_parse_timeout string resource through ToastUtils.
 */
package com.valsavel.qsy.ui.wm

import com.valsavel.qsy.R
import com.hjq.toast.ToastUtils

private suspend fun WmWorkspaceActivity.showLinkParseTimeoutToast() {
    ToastUtils.show(getString(R.string.wm_link_parse_timeout))
}
