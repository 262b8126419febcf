package com.valsavel.qsy.ui.wm

import android.content.Context
import android.os.Bundle
import com.common.frame.extension.navigateTo
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.constant.lastWmProcessType

/** Ghostcut uploads go to region confirmation (where the process type is chosen) before the workspace. */
object WmRegionConfirmLauncher {
    /** The type ghostcut uploads are checked as: the last one chosen there, blank when none yet. */
    fun ghostcutUploadProcessTypeHint(): String = lastWmProcessType.trim()

    fun openFromUpload(context: Context, items: ArrayList<WmWorkspaceItem>) {
        context.navigateTo(WmGhostcutRegionActivity::class.java, Bundle().apply { putParcelableArrayList("items", items) })
    }
}
