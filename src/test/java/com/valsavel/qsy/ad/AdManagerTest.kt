package com.valsavel.qsy.ad

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.isShowAgreement
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** Ads on in the config: every request answers "no fill", so only AdManager's fallbacks show. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private lateinit var server: QsyServer
    private var seen = 0

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        server = QsyServer.current()!!
        server.setConfig("showad", true)
        seen = server.events().size
        DataStoreConfig.clear()
        appInfo = appInfo.copy(dataDictionary = appInfo.dataDictionary.copy(showad = true))
    }

    @After
    fun tearDown() {
        server.setConfig("showad", false)
    }

    /** adKeys of the ad errors the app logged, waiting until [key] shows up (or 10 s). */
    private fun adErrorKeysOnceLogged(key: String): List<String> {
        val end = System.currentTimeMillis() + 10_000
        var keys: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            keys = server.events().drop(seen).mapNotNull { e ->
                e.getAsJsonObject("body")?.takeIf { it.get("remark")?.asString == "错误码" }?.get("adKey")?.asString
            }
            if (key in keys) break
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        return keys
    }

    @Test
    fun startWithAdsOnShowsNoAdOnlyTheFallbacks() {
        isShowAgreement = true // agreed on an earlier start
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // splash "no fill" -> onAdCloseOrNotCanShowAd -> the app moves on
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(View.GONE, splash.binding.flSplashContainer.visibility)
        // the SDK was started with the app's privacy controller
        val privacy = TTAdSdk.getConfig().customController
        assertFalse(privacy.isCanUsePhoneState || privacy.isCanUseAndroidId || privacy.isCanUseLocation)
        assertFalse(privacy.mediationPrivacyConfig.isCanUseOaid)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        val home = main.fragments[0] as HomeWatermarkV2Fragment
        val keys = adErrorKeysOnceLogged("YOUR_AD_PLACEMENT_ID")
        assertTrue(AdManager.SPLASH_AD_KEY in keys)
        assertTrue("YOUR_AD_PLACEMENT_ID" in keys)
        // banner "no fill" -> the placeholder stays hidden
        assertEquals(View.GONE, home.binding.flWmInterstitialAdPlaceholder.visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun memberNeverLoadsAnAd() {
        isMember = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.fragments[0] as HomeWatermarkV2Fragment
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, home.binding.flWmInterstitialAdPlaceholder.visibility)

        // a non-member request afterwards is logged; the member's page asked for nothing
        isMember = false
        AdManager.loadBannerAd(main, "probe", home.binding.flWmInterstitialAdPlaceholder)
        val keys = adErrorKeysOnceLogged("probe")
        assertTrue("probe" in keys)
        assertFalse("YOUR_AD_PLACEMENT_ID" in keys)
        controller.pause().stop().destroy()
    }
}
