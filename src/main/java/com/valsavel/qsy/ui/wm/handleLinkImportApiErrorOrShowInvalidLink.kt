package com.valsavel.qsy.ui.wm

import com.common.frame.bean.ResponseThrowable
import com.valsavel.qsy.bean.wm.WmQuotaGate
import kotlin.jvm.internal.Ref

/**
 * probedDur.element is read once at the call, so later changes to that reference are not seen.
 */
private suspend fun WmWorkspaceActivity.handleLinkImportApiErrorOrShowInvalidLink(
    e: ResponseThrowable,
    linkPt: String,
    url: String,
    probedDur: Ref.ObjectRef<Int>
) {
    // Falls back to the invalid-link dialog when the quota gate does not handle the error.
    if (!WmQuotaGate.handleLinkImportApiError(this@handleLinkImportApiErrorOrShowInvalidLink, e, linkPt, url, probedDur.element)) {
        showInvalidLinkDialog()
    }
}
