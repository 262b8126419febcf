package com.valsavel.qsy.ui.mine

import android.os.Looper
import com.common.frame.bean.Data
import com.common.frame.cache.DataStoreConfig
import com.google.gson.JsonObject
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.login.LoginViewModel
import com.valsavel.qsy.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** A logged-in member sees their plan, quota and usage on the Mine page. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun memberSeesPlanQueueAndUsage() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        val phone = "13700137000"
        val login = LoginViewModel()
        val events = mutableListOf<Data>()
        login.dataEvent.observeForever { events.add(it) }
        login.getLoginCode(phone)
        waitFor("code") { events.any { it.key == "loginCode" } }
        login.login(phone, QsyServer.current()!!.lastCode(phone)!!)
        waitFor("login") { events.any { it.key == "login" } }

        // The server grants the plan only when the test itself marks the order paid.
        val body = JsonObject().apply { addProperty("skuCode", "PRO_MONTH") }.toString()
            .toRequestBody("application/json".toMediaType())
        val orderNo = runBlocking { NetManager.unwrap(NetManager.api.wmCreateBillingOrder(body))!!["orderNo"].asString }
        assertTrue(QsyServer.current()!!.markOrderPaid(orderNo))

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.binding.viewPager.setCurrentItem(MainActivity.FRAGMENT_MINE, false)
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.fragments[MainActivity.FRAGMENT_MINE] as MineFragment
        val b = mine.binding
        waitFor("plan and usage") { b.tvWmPlanQueueCurrentTitle.text.isNotEmpty() && (b.recyclerView.adapter?.itemCount ?: 0) > 0 }

        assertEquals("当前套餐：专业版", b.tvWmPlanQueueCurrentTitle.text.toString())
        assertTrue(b.tvQuotaRibbon.text.contains("视频剩余 120 分钟"))
        waitFor("account name") { b.tvUserName.text.toString() == "用户7000" }
        waitFor("vip card") { b.tvVipBody.text.startsWith("专业版") }
        b.recyclerView.measure(0, 0)
        b.recyclerView.layout(0, 0, 1000, 2000)
        val row = b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as android.widget.TextView
        assertTrue(row.text.startsWith("开通会员  +120分钟"))
        controller.pause().stop().destroy()
    }
}
