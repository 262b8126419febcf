package com.valsavel.qsy.ui.vip

import android.os.Looper
import android.view.ViewGroup
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** The VIP page lists the storefront; an attempted purchase ends unpaid and grants nothing. */
@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun listsStorefrontAndPurchaseStaysUnpaid() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor("storefront") { vip.storefront != null }

        val shown = vip.storefront!!
        assertEquals(listOf("PRO_MONTH", "MAX_MONTH"), shown.periodPlans.map { it.code })
        // Not ghostcut: the video-minute SKU is dropped, the image SKU renamed.
        assertEquals(listOf("图片擦除"), vip.payPerUseAdapter.skus.map { it.displayName })
        assertEquals(listOf("视频去水印", "图片擦除"), vip.compareAdapter.rows.map { it.rowTitle })
        assertEquals("PRO_MONTH", vip.selectedCode)

        // The pay-per-use row's buy button (VipPayPerUseClickListener) orders that SKU.
        val perUseRow = ((vip.buyButton.parent as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        perUseRow.getChildAt(1).performClick()
        waitFor("order answer") { vip.statusView.text.startsWith("订单") || vip.statusView.text.startsWith("下单") }
        assertEquals("SKU_IMG_ONE", vip.selectedCode)
        assertTrue(vip.statusView.text.toString(), vip.statusView.text.startsWith("订单未支付"))

        vip.selectedCode = "PRO_MONTH"
        vip.buy()
        waitFor("second order") { vip.statusView.text.startsWith("订单未支付") }
        assertFalse(isMember)
        val quota = runBlocking { NetManager.wmQuotaSuspend() }!!
        assertEquals(null, quota.dominantTier)
    }
}
