package com.valsavel.qsy.ui.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.common.frame.base.EventReceiver
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.util.AndroidXunJS
import java.io.File

/**
 * A web page (argument "url") with [AndroidXunJS] as its JavaScript interface "android". Handles what
 * the page side posts on the bus: `wmPayCloseWeb` closes the page after a payment returns,
 * `h5SaveFile` saves the page's base64 file data to the app's files.
 */
@BindEventListener
class WebFragment : Fragment() {

    var webView: WebView? = null
        private set
    private var eventReceiver: EventReceiver? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.webViewClient = WebViewClient()
        web.addJavascriptInterface(AndroidXunJS(), JS_NAME)
        webView = web
        return web
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventReceiver = EventReceiver.bindIfAnnotated(this) { onReceiveEvent(it) }
        arguments?.getString("url")?.takeIf { it.isNotBlank() }?.let { webView?.loadUrl(it) }
    }

    fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "wmPayCloseWeb" -> activity?.finish()
            "h5SaveFile" -> (event.data as? String)?.let { saveFile(it) }
        }
    }

    /** Saves base64 data (optionally a `data:<type>;base64,` URL) as a file; returns it, or null. */
    fun saveFile(base64: String): File? {
        val ctx = context ?: return null
        return try {
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            val ext = base64.substringAfter("data:", "").substringBefore(";").substringAfter("/", "").ifEmpty { "bin" }
            val dir = ctx.getExternalFilesDir(null) ?: ctx.filesDir
            File(dir, "h5_${System.currentTimeMillis()}.$ext").apply { writeBytes(bytes) }
                .also { ToastUtils.show("已保存到 ${it.absolutePath}") }
        } catch (e: Exception) {
            ToastUtils.show("保存失败")
            null
        }
    }

    override fun onDestroyView() {
        EventReceiver.unbind(eventReceiver)
        eventReceiver = null
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        const val JS_NAME = "android"

        fun newInstance(url: String?): WebFragment =
            WebFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }
}
