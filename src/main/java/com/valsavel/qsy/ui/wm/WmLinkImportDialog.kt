package com.valsavel.qsy.ui.wm

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.hjq.toast.ToastUtils

/** Asks for a video link; a non-blank link is handed to onSubmit. */
object WmLinkImportDialog {
    fun show(activity: Activity, onSubmit: (String) -> Unit) {
        if (activity.isFinishing || activity.isDestroyed) return
        val input = EditText(activity).apply { hint = "粘贴视频链接" }
        AlertDialog.Builder(activity)
            .setTitle("链接导入")
            .setView(input)
            .setNegativeButton("取消", null)
            .setPositiveButton("导入") { _, _ ->
                val link = input.text?.toString()?.trim().orEmpty()
                if (link.isEmpty()) ToastUtils.show("请输入链接") else onSubmit(link)
            }
            .show()
    }
}
