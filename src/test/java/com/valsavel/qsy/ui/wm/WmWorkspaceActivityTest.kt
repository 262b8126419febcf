package com.valsavel.qsy.ui.wm

import android.content.Intent
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.WmTestSupport.await
import com.valsavel.qsy.WmTestSupport.waitUntil
import com.valsavel.qsy.bean.wm.toWorkspaceItem
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.widget.WmProFullEraseConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WmWorkspaceActivityTest {

    @Test
    fun proFullEraseIsConfirmedThenEachSourceRunsAsAServerTaskUntilDone() {
        val server = WmTestSupport.startServerAndConfig()
        WmTestSupport.loginNewAccount(server, "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        val item = await { NetManager.wmSourceLinkSuspend(server.baseUrl() + "ws/clip.mp4", 30) }!!.toWorkspaceItem()!!
        val intent = Intent(RuntimeEnvironment.getApplication(), WmWorkspaceActivity::class.java)
            .putParcelableArrayListExtra("items", arrayListOf(item))
            .putExtra("wmProcessType", "VIDEO_PRO:FULL_ERASE")
        val ws = Robolectric.buildActivity(WmWorkspaceActivity::class.java, intent).setup().get()

        ws.binding.btnWorkspaceProcess.performClick()
        var confirm: WmProFullEraseConfirmDialog? = null
        waitUntil("full-erase confirmation") {
            confirm = ws.supportFragmentManager.findFragmentByTag("WmProFullEraseConfirmDialog") as? WmProFullEraseConfirmDialog
            confirm?.isResumed == true
        }
        confirm!!.binding.btnProFullEraseTipRight.performClick()

        waitUntil("task done") { ws.items[0].processedVideoUrl != null }
        assertEquals(item.url, ws.items[0].processedVideoUrl)
        val record = WmTestSupport.serverSources().single { it.sourceId == item.sourceId }
        assertEquals("DONE", record.wmProcessStatus)
        assertEquals("VIDEO_PRO:FULL_ERASE", record.processType)
    }
}
