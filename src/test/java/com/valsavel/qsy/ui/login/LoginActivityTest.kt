package com.valsavel.qsy.ui.login

import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.ui.web.WebActivity
import com.valsavel.qsy.ui.web.WebFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login screen's agreement names open the pages the pulled start-up config names. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun privacyPolicyLinkOpensTheServedPage() {
        WmTestSupport.startServerAndConfig()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        WmTestSupport.clickLink(login.tvAgreements, "《隐私政策》")
        val intent = shadowOf(login).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val url = shadowOf((web.supportFragmentManager.fragments.single() as WebFragment).webView!!).lastLoadedUrl
        assertEquals(intent.getStringExtra("url"), url)
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(html, html.contains("<title>privateAgreelzspc</title>"))
    }
}
