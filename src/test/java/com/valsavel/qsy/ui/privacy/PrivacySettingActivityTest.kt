package com.valsavel.qsy.ui.privacy

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.canShowAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The three privacy rows: system settings, recommendations off (after confirming), and on again; ads follow. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingActivityTest {

    @Test
    fun rowsOpenSettingsAndToggleRecommendations() {
        DataStoreConfig.clear()
        appInfo = appInfo.copy(dataDictionary = appInfo.dataDictionary.copy(showad = true))
        assertTrue(canShowAd)
        val act = Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get()
        val list: RecyclerView = act.binding.recyclerView
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        idle()
        row(0).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(act).nextStartedActivity.action)

        row(1).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(canShowAd) // nothing changes before the confirm
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(canShowAd)
        assertEquals("个性化推荐已关闭，点击可打开", act.adapter.getItem(1))

        row(1).performClick()
        idle()
        assertTrue(canShowAd)
        assertEquals("关闭个性化推荐", act.adapter.getItem(1))
    }
}
