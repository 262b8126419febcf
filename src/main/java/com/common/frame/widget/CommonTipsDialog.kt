package com.common.frame.widget

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

/** A two-button tip dialog: title, content, "取消" on the left, [setRightText] on the right running [setRightCallback]. */
class CommonTipsDialog {
    private var title: String? = null
    private var content: String? = null
    private var leftText: String = "取消"
    private var rightText: String = "确定"
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setContent(content: String) = apply { this.content = content }

    fun setLeftText(text: String) = apply { leftText = text }

    fun setRightText(text: String) = apply { rightText = text }

    fun setLeftCallback(callback: () -> Unit) = apply { leftCallback = callback }

    fun setRightCallback(callback: () -> Unit) = apply { rightCallback = callback }

    fun show(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(leftText) { _, _ -> leftCallback?.invoke() }
            .setPositiveButton(rightText) { _, _ -> rightCallback?.invoke() }
            .show()
    }
}
