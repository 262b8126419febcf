package com.valsavel.qsy.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/** Explains why a permission is needed before the system asks; "去开启" runs the callback (the request). */
class PermissionTipsDialog {
    private var content: String = ""
    private var callback: (() -> Unit)? = null

    fun setContent(content: String) = apply { this.content = content }

    fun setCallback(callback: () -> Unit) = apply { this.callback = callback }

    fun show(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(content)
            .setNegativeButton("取消", null)
            .setPositiveButton("去开启") { _, _ -> callback?.invoke() }
            .show()
    }
}
