package com.common.frame.permission

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permission requests: `PermissionHelper.request(activity, perms) { onAllow { } ; onRefuse { } }`.
 * When every permission is already held, onAllow runs at once; otherwise the system dialog is shown
 * and onAllow runs if all are granted, onRefuse if any is refused.
 */
object PermissionHelper {

    class Callbacks {
        internal var allow: (() -> Unit)? = null
        internal var refuse: (() -> Unit)? = null

        fun onAllow(block: () -> Unit) {
            allow = block
        }

        fun onRefuse(block: () -> Unit) {
            refuse = block
        }
    }

    private val nextKey = AtomicInteger()

    fun isGranted(activity: FragmentActivity, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }

    fun request(activity: FragmentActivity, permissions: Array<String>, init: Callbacks.() -> Unit) {
        val callbacks = Callbacks().apply(init)
        if (isGranted(activity, permissions)) {
            callbacks.allow?.invoke()
            return
        }
        // Registered on the registry directly (no lifecycle owner), so it may happen after onStart.
        val key = "PermissionHelper#" + nextKey.incrementAndGet()
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) callbacks.allow?.invoke() else callbacks.refuse?.invoke()
        }
        launcher.launch(permissions)
    }
}
