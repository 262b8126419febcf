package com.valsavel.qsy.startup

import android.os.Looper
import app.bus.dispatch.PendingPostHandler
import app.bus.dispatch.Subscribe
import com.common.frame.bean.MessageEvent
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.constant.appInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer

/** `/start/up` from the server stand-in: a changed config is stored and signalled. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    private val codes = mutableListOf<String>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        codes.add(event.code)
    }

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        PendingPostHandler.getDefault().register(this)
    }

    @After
    fun tearDown() {
        PendingPostHandler.getDefault().unregister(this)
        QsyServer.current()!!.setConfig("uiMode", "v2")
    }

    private fun pull(): StartUpPullResult {
        val job = CoroutineScope(Dispatchers.Main).async { pullStartUpWithRetries() }
        val end = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    @Test
    fun changedConfigIsStoredAndSignalled() {
        assertTrue(pull().success)
        assertEquals("v2", appInfo.dataDictionary.resolvedUiMode())
        val revision = WmStartupUiSignals.processPickConfigRevision.intValue

        QsyServer.current()!!.setConfig("uiMode", "legacy")
        val changed = pull()

        assertTrue(changed.wmConfigChanged)
        assertEquals("legacy", appInfo.dataDictionary.resolvedUiMode())
        assertTrue(WmStartupUiSignals.processPickConfigRevision.intValue > revision)
        assertTrue("startupWmConfigChanged" in codes)

        codes.clear()
        assertFalse(pull().wmConfigChanged)
        assertFalse("startupWmConfigChanged" in codes)
    }
}
