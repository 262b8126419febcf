package com.valsavel.qsy.util

import androidx.test.core.app.ApplicationProvider
import com.valsavel.qsy.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilTest {

    @Test
    fun channelComesFromTheManifestMetaData() {
        // Hume and VasDolly find no channel block, so the MTA_CHANNEL meta-data decides.
        val app = ApplicationProvider.getApplicationContext<MyApp>()
        val installed = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        assertEquals("guanfang", installed.applicationInfo!!.metaData.getString("MTA_CHANNEL"))
        installed.applicationInfo!!.metaData.putString("MTA_CHANNEL", "huawei")
        assertEquals("lzspc-huawei", AppUtil.channel)
        assertTrue(AppUtil.isHuaWei())
    }
}
