package com.valsavel.qsy.bean.wm

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valsavel.qsy.R
import com.valsavel.qsy.adapter.RecordAdapter
import com.valsavel.qsy.bean.ParseBean
import com.valsavel.qsy.bean.wm.WmRecordProcessStatus.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WmRecordRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val past = (System.currentTimeMillis() - 60_000).toString()
    private val future = (System.currentTimeMillis() + 3_600_000).toString()
    private val doneVideo = ParseBean(isWmVideoRecord = true, wmProcessStatus = "DONE", videoUrl = "http://x/v", expireAt = future)

    @Test
    fun statusAndExport() {
        assertEquals(Status.WAITING, WmRecordProcessStatus.resolve("QUEUED", false))
        assertEquals(Status.SUCCESS, WmRecordProcessStatus.resolve("DONE", false))
        // An image record without a status is a finished one; a video's is unknown (no label).
        assertEquals(Status.SUCCESS, WmRecordProcessStatus.resolve(null, true))
        assertNull(WmRecordProcessStatus.ui(WmRecordProcessStatus.resolve(null, false)))
        assertTrue(WmRecordProcessStatus.canExportRecord("DONE", false, "http://x/v", null))
        assertFalse(WmRecordProcessStatus.canExportRecord("DONE", false, null, "http://x/src"))
        assertTrue(WmRecordProcessStatus.canExportRecord("DONE", true, null, "http://x/src"))
        assertFalse(WmRecordProcessStatus.canExportRecord("PROCESSING", false, "http://x/v", null))
    }

    @Test
    fun validityReeraseAndBilling() {
        assertTrue(WmRecordValidity.isExpired(doneVideo.copy(expireAt = past)))
        assertFalse(WmRecordValidity.isExpired(doneVideo.copy(expireAt = null)))
        assertTrue(WmRecordReeraseGate.canShowReerase(doneVideo))
        assertFalse(WmRecordReeraseGate.canShowReerase(doneVideo.copy(expireAt = past)))
        assertFalse(WmRecordReeraseGate.canShowReerase(doneVideo.copy(wmProcessStatus = "PROCESSING")))
        assertFalse(WmRecordReeraseGate.canShowReerase(doneVideo.copy(isWmVideoRecord = false, isWmImageRecord = true)))
        assertEquals(app.getString(R.string.wm_record_deduct_minutes_fmt, 2), WmRecordBillingDisplay.resolveDeductLabel(app, doneVideo.copy(billingMinutes = 2)))
        assertNull("a free trial deducts nothing", WmRecordBillingDisplay.resolveDeductLabel(app, doneVideo.copy(billing = "TRIAL", billingMinutes = 0)))
        assertNull(WmRecordBillingDisplay.resolveDeductLabel(app, ParseBean(isWmImageRecord = true, billing = "MEMBER")))
    }

    @Test
    fun expiredRowIsDimmedWithoutSave() {
        val adapter = RecordAdapter()
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); this.adapter = adapter }
        FrameLayout(app).addView(list)
        adapter.setList(listOf(doneVideo.copy(expireAt = past), doneVideo))
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        val expired = list.findViewHolderForAdapterPosition(0)!!.itemView
        val live = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(0.5f, expired.alpha)
        assertEquals(View.GONE, expired.findViewById<View>(R.id.btnRecordSave).visibility)
        assertEquals(1f, live.alpha)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.btnRecordSave).visibility)
    }
}
