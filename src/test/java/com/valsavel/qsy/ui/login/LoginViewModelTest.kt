package com.valsavel.qsy.ui.login

import android.os.Looper
import com.common.frame.bean.Data
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.userInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** Login by SMS code through LoginViewModel and NetManager against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private val phone = "13800138000"
    private lateinit var server: QsyServer
    private lateinit var vm: LoginViewModel
    private val events = mutableListOf<Data>()

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        server = QsyServer.current()!!
        DataStoreConfig.clear()
        vm = LoginViewModel()
        vm.dataEvent.observeForever { events.add(it) }
    }

    private fun waitFor(key: String): Data {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            events.firstOrNull { it.key == key }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no \"$key\" event; got ${events.map { it.key }}")
    }

    @Test
    fun codeLoginStoresSessionAndFetchesMyInfo() {
        vm.getLoginCode(phone)
        waitFor("loginCode")
        val code = server.lastCode(phone)
        assertNotNull(code)

        vm.login(phone, code!!)
        waitFor("login")

        assertTrue(isLogin)
        assertTrue(userInfo.token.isNotBlank())
        assertTrue(userInfo.userId.toLong() > 0)
        assertFalse(isMember)
    }

    @Test
    fun wrongCodeBringsTheServersMessage() {
        vm.getLoginCode(phone)
        waitFor("loginCode")
        val wrong = if (server.lastCode(phone) == "000000") "111111" else "000000"

        vm.login(phone, wrong)

        assertEquals("验证码错误", waitFor("loginFail").value)
        assertFalse(isLogin)
    }
}
