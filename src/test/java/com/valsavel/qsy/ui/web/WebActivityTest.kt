package com.valsavel.qsy.ui.web

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.common.frame.lifecycle.ActivityManager
import android.util.Base64
import com.common.frame.cache.DataStoreConfig
import com.common.frame.extension.postEvent
import com.umeng.socialize.ShareAction
import com.valsavel.qsy.constant.Constant
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.privacy.PrivacySettingActivity
import com.valsavel.qsy.ui.vip.VipActivity
import com.valsavel.qsy.util.AndroidXunJS
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.QsyServer

/** The agreement page opens from the JS bridge, is served by the server stand-in, and its JS calls reach AndroidXunJS. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun agreementPageOpensAndItsBridgeWorks() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        // ActivityManager (a process-wide object) registers with the first test's Application only.
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(ActivityManager)
        val host = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()

        AndroidXunJS().toWebUser()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("url")!!
        assertEquals(Constant.userAgreeUrl, url)
        assertTrue(url, url.startsWith(NetManager.baseUrl))
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(html.contains("window.android.isMember()"))

        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val fragment = web.supportFragmentManager.fragments.single() as WebFragment
        val shadowWeb = shadowOf(fragment.webView!!)
        assertEquals(url, shadowWeb.lastLoadedUrl)
        val js = shadowWeb.getJavascriptInterface(WebFragment.JS_NAME) as AndroidXunJS

        // isMember(): not a member, so it opens the VIP page and answers false.
        assertFalse(js.isMember())
        assertEquals(VipActivity::class.java.name, shadowOf(web).nextStartedActivity.component!!.className)
        assertTrue(js.getEventData()!!.contains("com.valsavel.qsy"))
        // Share goes to the share SDK, which reports that WeChat is not installed.
        js.shareToFriend()
        assertEquals(ShareAction.NOT_INSTALLED, ShadowToast.getTextOfLatestToast())

        // Page-side events: a file to save, then the close after payment.
        js.getBase64FromBlobData("data:text/plain;base64," + Base64.encodeToString("hi".toByteArray(), Base64.NO_WRAP))
        shadowOf(Looper.getMainLooper()).idle()
        val saved = web.getExternalFilesDir(null)!!.listFiles()!!.single { it.name.startsWith("h5_") }
        assertEquals("hi", saved.readText())
        postEvent("wmPayCloseWeb")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(web.isFinishing)
    }
}
