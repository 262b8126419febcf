/*
 * Sends a tutorial URL either to an in-app video dialog or to a web page screen, chosen by the
 * URL's file extension. isPlayableVideoUrl makes that choice. The Fragment and FragmentActivity
 * overloads trim the URL and return early when it is empty or the host is null. The Context
 * overload delegates to the FragmentActivity one when it can.
 */
package com.valsavel.qsy.util

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valsavel.qsy.ui.web.WebActivity
import com.valsavel.qsy.widget.VideoTeachDialog

/**
 * 视频教程：直链视频用 [VideoTeachDialog] 播放；HTML 等用 [WebActivity]。
 */
object VideoTutorialOpener {

    fun isPlayableVideoUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val lower = url.substringBefore('?').trim().lowercase()
        return lower.endsWith(".mp4") ||
            lower.endsWith(".m3u8") ||
            lower.endsWith(".webm") ||
            lower.endsWith(".mov")
    }

    fun open(fragment: Fragment?, url: String?, title: String = "视频教程") {
        val u = url?.trim().orEmpty()
        if (u.isEmpty() || fragment == null) return
        if (isPlayableVideoUrl(u)) {
            // The dialog is given the fragment's host activity, not the fragment itself.
            VideoTeachDialog.showTutorial(fragment.activity, u)
        } else {
            WebActivity.startTo(fragment.context, u, title)
        }
    }

    fun open(activity: FragmentActivity?, url: String?, title: String = "视频教程") {
        val u = url?.trim().orEmpty()
        if (u.isEmpty() || activity == null) return
        if (isPlayableVideoUrl(u)) {
            VideoTeachDialog.showTutorial(activity, u)
        } else {
            WebActivity.startTo(activity, u, title)
        }
    }

    fun open(context: Context?, url: String?, title: String = "视频教程") {
        val fa = context as? FragmentActivity
        // A context that is not a FragmentActivity, including null, skips the trim, the empty
        // check and the extension check, and always goes to WebActivity.
        if (fa != null) open(fa, url, title) else WebActivity.startTo(context, url, title)
    }
}
