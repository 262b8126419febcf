package com.valsavel.qsy.ui.splash

import android.content.Intent
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdListener
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.databinding.ActivitySplashBinding
import com.valsavel.qsy.startup.pullStartUpWithRetries
import com.valsavel.qsy.ui.main.MainActivity

/**
 * The launcher: pulls the start-up config, initialises the ad SDK, hosts the splash ad in its container
 * and opens MainActivity once the ad closes or none can be shown.
 */
class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    private var movedOn = false

    override fun layoutId(): Int = R.layout.activity_splash

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initView() {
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
