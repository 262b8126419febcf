package com.valsavel.qsy.manager

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.permissionDenyList
import com.valsavel.qsy.constant.umPid
import com.valsavel.qsy.ui.privacy.PrivacySettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.QsyServer

/** Rationale dialog -> system request -> answer; a refusal is remembered and then only the settings page is offered. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    private val activity by lazy { Robolectric.buildActivity(PrivacySettingActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun clickOk(dialog: AlertDialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the system permission request the app just made. */
    private fun answer(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deniedPermissionIsRememberedAndNextRequestOffersSettings() {
        var ran = false
        activity
        PermissionManager.requireCameraPermission("拍照") { ran = true }
        val rationale = latestDialog()
        clickOk(rationale)
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue("android.permission.CAMERA" in request.requestedPermissions)
        answer(granted = false)
        assertEquals(1, permissionDenyList["相机存储"])
        latestDialog().dismiss()

        PermissionManager.requireCameraPermission("拍照") { ran = true }
        val tip = latestDialog()
        assertNotSame(rationale, tip)
        assertEquals("设置", tip.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        assertSame(request, shadowOf(activity).lastRequestedPermission) // the system is not asked again
        clickOk(tip)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(ran)
    }

    @Test
    fun grantedNotificationsRegisterPushButNoTokenIsPosted() {
        activity
        PermissionManager.requestNotificationPermissionIfNeeded()
        clickOk(latestDialog())
        answer(granted = true)

        val server = QsyServer.current()!!
        val end = System.currentTimeMillis() + 10_000
        while (server.events().none { it.toString().contains("开启通知权限") } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertTrue(server.events().any { it.toString().contains("开启通知权限") })
        // the push service granted no token: nothing stored, nothing sent to /start/umengpid
        assertEquals("", umPid)
        assertTrue(server.events().none { it.get("path").asString == "/start/umengpid" })
    }
}
