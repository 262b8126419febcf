package com.valsavel.qsy.ui.splash

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.valsavel.qsy.BuildConfig
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.constant.isShowAgreement
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.web.WebActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** First start: the launcher asks for consent before anything starts; refusing ends the app, agreeing goes on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch(): Pair<SplashActivity, AlertDialog> {
        val intent = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return splash to WmTestSupport.latestDialog() as AlertDialog
    }

    @Test
    fun consentIsAskedFirstAndItsLinksOpenTheServedAgreements() {
        QsyServer.startFromSettings()
        val (refused, first) = launch()
        assertTrue(first.isShowing)
        assertNull(shadowOf(refused).nextStartedActivity)
        first.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refused.isFinishing)
        assertNull(shadowOf(refused).nextStartedActivity)
        assertFalse(isShowAgreement)

        val (splash, dialog) = launch()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        for ((label, title) in listOf("《用户协议》" to "用户协议", "《隐私政策》" to "隐私政策")) {
            WmTestSupport.clickLink(message, label)
            val web = shadowOf(splash).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals(title, web.getStringExtra("title"))
            val url = web.getStringExtra("url")!!
            assertTrue(url, url.startsWith(NetManager.baseUrl))
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(isShowAgreement)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
