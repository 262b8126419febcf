package com.valsavel.qsy.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.valsavel.qsy.constant.Constant

/** Hosts a [WebFragment] (agreements, help, H5 pages); extras "url" and "title". */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title").orEmpty()
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, WebFragment.newInstance(intent.getStringExtra("url")))
                .commitNow()
        }
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0e0001

        @JvmStatic
        fun startTo(context: Context?, url: String?, title: String) {
            val ctx = context ?: return
            val intent = Intent(ctx, WebActivity::class.java).putExtra("url", url).putExtra("title", title)
            if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }

        /** [text] with its 《用户协议》 and 《隐私政策》 opening those pages (the view needs a LinkMovementMethod). */
        @JvmStatic
        fun agreementLinks(text: String): SpannableString = SpannableString(text).apply {
            listOf("用户协议" to { Constant.userAgreeUrl }, "隐私政策" to { Constant.privateAgreeUrl }).forEach { (name, url) ->
                val at = text.indexOf("《$name》")
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = startTo(widget.context, url(), name)
                }, at, at + name.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
