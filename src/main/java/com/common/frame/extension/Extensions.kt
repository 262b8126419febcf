package com.common.frame.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bus.dispatch.PendingPostHandler
import com.common.frame.bean.MessageEvent
import com.common.frame.utils.Utils

/** Posts [MessageEvent]([code], [data]) on the event bus. */
fun postEvent(code: String, data: Any? = null) {
    postEvent(MessageEvent(code, data))
}

fun postEvent(event: MessageEvent) {
    PendingPostHandler.getDefault().post(event)
}

/** Starts [clazz] with the pairs as intent extras. */
fun Context.navigateTo(clazz: Class<*>, vararg params: Pair<String, Any?>) {
    navigateTo(clazz, bundleOf(*params))
}

fun Context.navigateTo(clazz: Class<*>, bundle: Bundle) {
    val intent = Intent(this, clazz).putExtras(bundle)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.navigateTo(clazz: Class<*>, vararg params: Pair<String, Any?>) {
    requireContext().navigateTo(clazz, bundleOf(*params))
}

fun Fragment.navigateTo(clazz: Class<*>, bundle: Bundle) {
    requireContext().navigateTo(clazz, bundle)
}

private const val SINGLE_CLICK_INTERVAL = 500L

/** A click listener that ignores taps coming within 500 ms of the last handled one. */
fun <T : View> T.setSingleClick(interval: Long = SINGLE_CLICK_INTERVAL, onClick: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(com.common.frame.R.id.single_click_time) as? Long ?: 0L
        if (now - last >= interval) {
            setTag(com.common.frame.R.id.single_click_time, now)
            @Suppress("UNCHECKED_CAST")
            onClick(it as T)
        }
    }
}

/** A rounded rectangle filled with the colour resource [colorRes], corner radius [radius] dp. */
fun createGradientDrawable(radius: Int, colorRes: Int): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius.dpToPx().toFloat()
        setColor(ContextCompat.getColor(Utils.getApp(), colorRes))
    }

fun Int.dpToPx(): Int = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

fun Float.dpToPx(): Int = (this * Utils.getApp().resources.displayMetrics.density + 0.5f).toInt()

/** The simple class name, which the app uses as a per-screen key. */
fun Any.getSimpleName(): String = javaClass.simpleName

fun getString(resId: Int): String = Utils.getApp().getString(resId)

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** Calls [onChange] with the new progress whenever it changes. */
fun SeekBar.setOnChangeListener(onChange: (Int) -> Unit) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = onChange(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    })
}

/** Runs [block]; an exception is logged and swallowed. */
inline fun tryCatch(block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        Log.w("tryCatch", e)
    }
}

/** Opens this app's page in the system settings. */
fun FragmentActivity.openSetting() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
    startActivity(intent)
}
