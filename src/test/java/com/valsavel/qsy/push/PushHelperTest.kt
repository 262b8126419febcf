package com.valsavel.qsy.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.push2.PushManager
import app.push2.RegistrationInfo
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.WmTestSupport.waitUntil
import com.valsavel.qsy.constant.umPid
import com.valsavel.qsy.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.PushServer
import server.QsyServer

/** Registration with the push server stand-in from the app's start, and a pushed message shown as a notification. */
@RunWith(RobolectricTestRunner::class)
class PushHelperTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PushServiceHost.reset()
        QsyServer.startFromSettings()
        PushServer.startFromSettings()
        DataStoreConfig.clear()
    }

    @After
    fun tearDown() = PushServiceHost.reset()

    private fun awaitToken() = waitUntil("granted token", 30_000) { PushServiceHost.pump(app); umPid.isNotEmpty() }

    @Test
    fun mainActivityGetsATokenThatIsStoredAndPostedToUmengpid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitToken()
        assertEquals((PushManager.getInstance(app).config as RegistrationInfo).regId, umPid)
        waitUntil("/start/umengpid") {
            QsyServer.current()!!.events().any { it.get("path").asString == "/start/umengpid" && it.toString().contains(umPid) }
        }
        main.pause().stop().destroy()
    }

    @Test
    fun pushedMessageBecomesANotification() {
        PushHelper.ensureTokenRegistered(app)
        awaitToken()
        assertEquals(true, PushServer.current()!!.send(umPid, "任务完成", "去水印已完成", "{}"))
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitUntil("notification") { manager.allNotifications.isNotEmpty() }
        val extras = manager.allNotifications.single().extras
        assertEquals("任务完成", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("去水印已完成", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
