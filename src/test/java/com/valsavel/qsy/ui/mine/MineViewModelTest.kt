package com.valsavel.qsy.ui.mine

import android.os.Looper
import com.common.frame.bean.Data
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.userInfo
import com.valsavel.qsy.ui.login.LoginViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** The Mine page's account against the server stand-in: my-info shown, then the account cancelled. */
@RunWith(RobolectricTestRunner::class)
class MineViewModelTest {

    private val phone = "13900139000"

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
    }

    private fun await(events: List<Data>, key: String) {
        val end = System.currentTimeMillis() + 10_000
        while (events.none { it.key == key }) {
            check(System.currentTimeMillis() < end) { "no \"$key\" event" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun logIn(): String {
        val vm = LoginViewModel()
        val events = mutableListOf<Data>()
        vm.dataEvent.observeForever { events.add(it) }
        vm.getLoginCode(phone)
        await(events, "loginCode")
        vm.login(phone, QsyServer.current()!!.lastCode(phone)!!)
        await(events, "login")
        return userInfo.userId
    }

    @Test
    fun showsTheAccountThenCancelsIt() {
        val firstId = logIn()
        val mine = MineViewModel()
        val events = mutableListOf<Data>()
        mine.dataEvent.observeForever { events.add(it) }

        mine.refresh()
        val end = System.currentTimeMillis() + 10_000
        while (mine.mineData.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("139****9000", mine.mineData.value?.phone)
        assertEquals(firstId, mine.mineData.value?.userId)

        mine.cancelAccount()
        await(events, "cancel")
        assertFalse(isLogin)
        assertTrue(userInfo.token.isEmpty())

        assertNotEquals(firstId, logIn())
    }
}
