package com.valsavel.qsy.ui.vip

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.cache.DataStoreConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.valsavel.qsy.R
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.bean.wm.WmVipRetentionContext
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.web.WebActivity
import com.valsavel.qsy.ui.wm.WmVipNavigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        // Each plan row shows its name and description (bound from the plan) and its price.
        val list = (vip.buyButton.parent as ViewGroup).getChildAt(0) as RecyclerView
        waitFor("plan rows") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("旗舰版月卡", row.findViewById<TextView>(R.id.tvPillTitle)!!.text.toString())
        assertEquals("每月300分钟视频擦除，图片不限", row.findViewById<TextView>(R.id.tvPillSub)!!.text.toString())
        assertEquals("39.90", row.findViewById<TextView>(R.id.tvPillPrice)!!.text.toString())

        // The pay-per-use row's buy button (VipPayPerUseClickListener) orders that SKU.
        val perUseRow = ((vip.buyButton.parent as ViewGroup).getChildAt(2) as ViewGroup).getChildAt(0) as ViewGroup
        perUseRow.getChildAt(1).performClick()
        waitFor("order answer") { vip.statusView.text.startsWith("订单") || vip.statusView.text.startsWith("下单") }
        assertEquals("SKU_IMG_ONE", vip.selectedCode)
        // The config turns on both channels: Alipay first, whose SDK has no cashier to reach here.
        assertEquals("订单未支付：网络连接出错", vip.statusView.text.toString())

        // WeChat chosen: its SDK finds no WeChat installed.
        ((vip.buyButton.parent as ViewGroup).getChildAt(3) as RadioGroup).getChildAt(1).performClick()
        vip.selectedCode = "PRO_MONTH"
        vip.buy()
        waitFor("second order") { vip.statusView.text.toString() == "订单未支付：未安装微信" }
        assertFalse(isMember)
        val quota = runBlocking { NetManager.wmQuotaSuspend() }!!
        assertEquals(null, quota.dominantTier)
    }

    @Test
    fun quotaRefusalShowsTheRetentionQuoteAndGoesBackToPickAnotherVideo() {
        WmTestSupport.startServerAndConfig()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
        )
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        WmVipNavigator.quotaExceededDialog(main, "视频处理时长不足", WmVipRetentionContext("VIDEO_LOGO_ERASE", listOf(600, 200), true))
        waitFor("confirm dialog") { WmTestSupport.titleOf(WmTestSupport.latestDialog()) == "额度不足" }
        (WmTestSupport.latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var intent: android.content.Intent? = null
        waitFor("VIP page") { intent = intent ?: WmTestSupport.nextStarted(VipActivity::class.java); intent != null }
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        waitFor("quote") { vip.quote != null }
        assertEquals("VIDEO_LOGO_ERASE", vip.quote!!.processType)
        assertTrue(vip.quoteView.text.toString(), vip.quoteView.text.startsWith("本次任务需 14 分钟，剩余可用 0 分钟"))

        // "换个视频": back on the home page, the album opens for a batch of the same job.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        SelectorProviders.getInstance().destroy()
        (vip.quoteView.parent as ViewGroup).getChildAt(1).performClick()
        assertTrue(vip.isFinishing)
        waitFor("album") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        assertEquals(9, SelectorProviders.getInstance().selectorConfig.maxSelectNum)
        controller.pause().stop().destroy()
    }

    @Test
    fun legacyModeListsThePayListPlans() {
        val server = QsyServer.current() ?: run { QsyServer.startFromSettings(); QsyServer.current()!! }
        server.setConfig("uiMode", "legacy")
        server.setConfig("memberlock", server.baseUrl() + "dkqsy/dist/memberlocklzspc.html?paymentId=")
        try {
            WmTestSupport.startServerAndConfig()
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
            waitFor("plans") { vip.plans.isNotEmpty() }
            assertEquals(listOf("PRO_MONTH" to true, "MAX_MONTH" to false), vip.plans.map { it.id to it.apppay })

            // An app-pay plan goes through /auto/dkqsy/apppay and the Alipay SDK, and stays unpaid.
            vip.buy()
            waitFor("app pay") { vip.statusView.text.startsWith("订单未支付") }
            assertFalse(isMember)

            // Any other plan opens the memberlock page for it.
            vip.selectedCode = "MAX_MONTH"
            vip.buy()
            val web = WmTestSupport.nextStarted(WebActivity::class.java)!!
            assertEquals(server.baseUrl() + "dkqsy/dist/memberlocklzspc.html?paymentId=MAX_MONTH", web.getStringExtra("url"))
        } finally {
            server.setConfig("uiMode", "v2")
        }
    }
}
