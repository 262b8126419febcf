package com.valsavel.qsy.bean.wm

import com.common.frame.bean.ResponseThrowable
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.WmTestSupport.await
import com.valsavel.qsy.WmTestSupport.waitUntil
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.http.WmBizError
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.vip.VipActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.QsyServer

/** WmQuotaGate's rules with the quotas the server stand-in hands out (a fresh account per test). */
@RunWith(RobolectricTestRunner::class)
class WmQuotaGateTest {

    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: QsyServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var act: MainActivity

    @Before
    fun setUp() {
        server = WmTestSupport.startServerAndConfig()
        WmTestSupport.loginNewAccount(server, "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        act = controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    /** Runs a gate call on the main thread, as the home page does. */
    private fun gate(block: suspend () -> Boolean): Boolean {
        val job = CoroutineScope(Dispatchers.Main).async { block() }
        waitUntil("gate") { job.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    private fun upload(vararg files: File, batch: Boolean = false) =
        gate { WmQuotaGate.ensureHomeVideoUpload(act, files.map { it.path }, "VIDEO_LOGO_ERASE", batchUpload = batch) }

    @Test
    fun homeVideoUploadRefusals() {
        val ok = WmTestSupport.video(tmp.root, "ok.mp4", 30)
        assertTrue(upload(ok))

        // Over the server's duration cap: its own message.
        assertFalse(upload(WmTestSupport.video(tmp.root, "long.mp4", 700)))
        assertEquals("视频时长不能超过10分钟", ShadowToast.getTextOfLatestToast())

        // A file whose duration can't be read.
        val unknown = File(tmp.root, "unknown.mp4").apply { writeBytes(ByteArray(10)) }
        assertFalse(upload(unknown))
        assertEquals("无法读取部分视频的时长，请更换素材后再试", ShadowToast.getTextOfLatestToast())

        // Free trial used up: the trial dialog.
        WmTestSupport.useUpFreeTrial(server)
        assertFalse(upload(ok))
        val dialog = WmTestSupport.latestDialog()
        assertEquals("免费试用已用完", WmTestSupport.titleOf(dialog))
        assertEquals("免费试用次数不足（剩余 0 次），请前往会员中心购买", WmTestSupport.messageOf(dialog))

        // Members skip the quota checks, but not the duration cap.
        isMember = true
        assertTrue(upload(ok))
        assertFalse(upload(WmTestSupport.video(tmp.root, "long2.mp4", 700)))
    }

    @Test
    fun linkImportWithTheTrialUsedUpTostsThenOpensTheVipPage() {
        assertTrue(gate { WmQuotaGate.ensureLinkImport(act, "https://x/v") })
        WmTestSupport.useUpFreeTrial(server)
        assertFalse(gate { WmQuotaGate.ensureLinkImport(act, "https://x/v") })
        assertEquals("额度不足，无法导入链接。3 秒后跳转会员中心", ShadowToast.getTextOfLatestToast())
        var vip: android.content.Intent? = null
        waitUntil("VIP page") { vip = vip ?: WmTestSupport.nextStarted(VipActivity::class.java); vip != null }
    }

    @Test
    fun batchOnBoughtMinutesMustFitThePool() {
        val order = await {
            NetManager.api.wmCreateBillingOrder("{\"skuCode\":\"SKU_VIDEO_MIN\"}".toRequestBody("application/json".toMediaType()))
        }.data!!.get("orderNo").asString
        assertTrue(server.markOrderPaid(order))
        // 30 bought minutes: three 10-minute videos fit, four don't.
        val v = (1..4).map { WmTestSupport.video(tmp.root, "m$it.mp4", 600) }
        assertTrue(upload(*v.take(3).toTypedArray(), batch = true))
        assertFalse(upload(*v.toTypedArray(), batch = true))
        assertEquals("本次需要 40 分钟，剩余可用 30 分钟", WmTestSupport.messageOf(WmTestSupport.latestDialog()))
    }

    @Test
    fun linkImportApiErrorsGoWhereTheCodeSays() {
        fun err(code: String, msg: String) = ResponseThrowable(-1, msg, WmBizError(code, msg))
        assertTrue(gate { WmQuotaGate.handleLinkImportApiError(act, err("WM_DETAIL_DAY_COUNT", "今日次数已用完")) })
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast())

        assertTrue(gate { WmQuotaGate.handleLinkImportApiError(act, err("WM_QUOTA_EXCEEDED", "视频处理时长不足，请前往会员中心购买")) })
        assertEquals("额度不足", WmTestSupport.titleOf(WmTestSupport.latestDialog()))

        // A code with no upgrade offer is left to the caller (the invalid-link dialog).
        assertFalse(gate { WmQuotaGate.handleLinkImportApiError(act, err("WM_LINK_INVALID", "链接无效，请检查后重试")) })
        assertNotNull(WmApiMessages.bizCodeOf(err("WM_LINK_INVALID", "x")))
    }
}
