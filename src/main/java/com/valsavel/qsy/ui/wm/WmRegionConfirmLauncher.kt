package com.valsavel.qsy.ui.wm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.common.frame.extension.navigateTo
import com.valsavel.qsy.bean.wm.WmWorkspaceItem

/** Ghostcut uploads go to region confirmation (moving-watermark erase) before the workspace. */
object WmRegionConfirmLauncher {
    /** The process type ghostcut uploads are checked and billed as. */
    fun ghostcutUploadProcessTypeHint(): String = "VIDEO_MOVING_ERASE"

    fun openFromUpload(context: Context, items: ArrayList<WmWorkspaceItem>) {
        context.navigateTo(
            WmWorkspaceActivity::class.java,
            Bundle().apply {
                putParcelableArrayList("items", items)
                putString("wmProcessType", ghostcutUploadProcessTypeHint())
            },
        )
    }
}
