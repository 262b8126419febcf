package com.common.frame.base

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.common.frame.utils.StatusBarUtil

/** Adds the status bar height to the top padding (for screens drawn under the status bar). */
@BindingAdapter("statusBarPaddingTop")
fun setStatusBarPaddingTop(view: View, enable: Boolean) {
    if (!enable) return
    val statusBar = StatusBarUtil.getStatusBarHeight(view.context)
    view.setPadding(view.paddingLeft, view.paddingTop + statusBar, view.paddingRight, view.paddingBottom)
}

/**
 * A rounded background: [radius] dp corners, filled with [solidColor] (a colour string), with an
 * optional stroke of [strokeColor] and [strokeWidth] dp.
 */
@BindingAdapter(value = ["radius", "solidColor", "strokeColor", "strokeWidth"], requireAll = false)
fun createGradientDrawable(view: View, radius: Int, solidColor: String?, strokeColor: String?, strokeWidth: Float) {
    val density = view.resources.displayMetrics.density
    view.background = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius * density
        solidColor?.takeIf { it.isNotBlank() }?.let { setColor(Color.parseColor(it)) }
        if (strokeColor != null && strokeWidth > 0f) {
            setStroke((strokeWidth * density + 0.5f).toInt(), Color.parseColor(strokeColor))
        }
    }
}

/** Loads an image URL (or path) into the view with Glide; null or blank clears it. */
@BindingAdapter("loadImg")
fun ImageView.loadImg(url: String?) {
    if (url.isNullOrBlank()) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    Glide.with(this).load(url).into(this)
}
