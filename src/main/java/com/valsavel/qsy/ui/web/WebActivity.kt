package com.valsavel.qsy.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.valsavel.qsy.util.AndroidXunJS

/** Shows a web page (agreements, help, H5 pages) with the app's JS bridge; extras "url" and "title". */
class WebActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title").orEmpty()
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(AndroidXunJS(), "android")
        setContentView(webView)
        intent.getStringExtra("url")?.takeIf { it.isNotBlank() }?.let { webView.loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun startTo(context: Context?, url: String?, title: String) {
            val ctx = context ?: return
            val intent = Intent(ctx, WebActivity::class.java).putExtra("url", url).putExtra("title", title)
            if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }
}
