package com.valsavel.qsy.manager

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.WmTestSupport.waitUntil
import com.valsavel.qsy.constant.permissionDenyList
import com.valsavel.qsy.push.PushServiceHost
import com.valsavel.qsy.ui.privacy.PrivacySettingActivity
import com.xiaomi.push.service.XMPushService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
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

    @After
    fun tearDown() = PushServiceHost.reset()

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
    fun grantedNotificationsRegisterWithThePushService() {
        PushServiceHost.reset()
        activity
        PermissionManager.requestNotificationPermissionIfNeeded()
        clickOk(latestDialog())
        answer(granted = true)

        val server = QsyServer.current()!!
        waitUntil("the event", 30_000) { server.events().any { it.toString().contains("开启通知权限") } }
        // the registration is handed to the app's push service (it answers in PushHelperTest)
        waitUntil("the registration", 30_000) {
            shadowOf(activity.application).allStartedServices.any {
                it.action == "com.xiaomi.mipush.REGISTER_APP" && it.component?.className == XMPushService::class.java.name
            }
        }
    }
}
