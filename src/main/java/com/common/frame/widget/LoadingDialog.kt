package com.common.frame.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small non-cancelable dialog with a spinner and an optional text. */
class LoadingDialog(context: Context) : Dialog(context) {
    private val textView = TextView(context)

    init {
        setCancelable(false)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(textView)
        })
    }

    fun setText(text: String?) {
        textView.text = text ?: ""
        textView.visibility = if (text.isNullOrEmpty()) TextView.GONE else TextView.VISIBLE
    }
}
