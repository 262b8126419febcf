package com.valsavel.qsy.ui.splash

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdListener
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.isFirstStart
import com.valsavel.qsy.constant.isShowAgreement
import com.valsavel.qsy.databinding.ActivitySplashBinding
import com.valsavel.qsy.startup.pullStartUpWithRetries
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.web.WebActivity

/**
 * The launcher: until the user has agreed (when the config asks for it), asks for consent first and ends the
 * app on refusal; then pulls the start-up config, initialises the ad SDK, hosts the splash ad in its container
 * and opens MainActivity once the ad closes or none can be shown.
 */
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    private var movedOn = false

    override fun layoutId(): Int = R.layout.activity_splash

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initView() {
        if (appInfo.startPopPage && !isShowAgreement) askConsent() else start()
    }

    private fun askConsent() {
        AlertDialog.Builder(this)
            .setTitle("用户协议和隐私政策")
            .setMessage(WebActivity.agreementLinks("欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用我们的服务。"))
            .setCancelable(false)
            .setNegativeButton("不同意") { _, _ -> finish() }
            .setPositiveButton("同意") { _, _ ->
                isShowAgreement = true
                isFirstStart = false
                start()
            }
            .show()
            .findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun start() {
        // outlives the splash: a pulled config that changed the pages reaches MainActivity as startupWmConfigChanged
        MainScope().launch { pullStartUpWithRetries() }
        AdManager.init(applicationContext)
        AdManager.loadSplashAd(this, binding.flSplashContainer, object : AdListener {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {}

            override fun onRenderSuccess(view: View, width: Float, height: Float) {}

            override fun onAdCloseOrNotCanShowAd() {
                goMain()
            }
        })
    }

    private fun goMain() {
        if (movedOn || isFinishing) return
        movedOn = true
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
