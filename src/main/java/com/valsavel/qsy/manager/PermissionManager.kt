/*
 * PermissionManager asks for notification, camera-plus-media and storage permissions on whichever
 * activity is current. Each request checks the grant through XXPermissions. If the permission is
 * missing, it shows a rationale dialog, and the confirm button starts PermissionHelper.request. A
 * refusal stores 1 under a per-group key in the shared permissionDenyList. Later calls that find
 * that flag, with the permission still missing, skip the prompt and open a tips dialog that links
 * to system settings.
 */
package com.valsavel.qsy.manager

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.common.frame.extension.openSetting
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.permission.PermissionHelper
import com.common.frame.utils.Res
import com.common.frame.utils.Utils
import com.common.frame.widget.CommonTipsDialog
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.permissionDenyList
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.push.PushHelper
import com.valsavel.qsy.widget.PermissionTipsDialog
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object PermissionManager {

    private fun isGranted(permissionList: Array<String>): Boolean =
        XXPermissions.isGranted(Utils.getApp(), permissionList)

    /**
     * Reads the map, adds the entry and assigns the whole map back through the property; the value
     * 1 marks a group as refused.
     */
    private fun setPermissionDenyList(key: String, value: Int) {
        val temp = permissionDenyList
        temp.put(key, value)
        permissionDenyList = temp
    }

    fun requestNotificationPermissionIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older systems return
        // without doing anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permissions = arrayOf(Permission.POST_NOTIFICATIONS)
        // The dialogs need a FragmentActivity, so the call silently does nothing when the current
        // activity is some other kind or absent.
        val activity = ActivityManager.currentActivity as? FragmentActivity ?: return
        // Enters when the permission is granted or the group has not been refused. For example,
        // flag 1 with no grant falls to the else branch and the settings tip.
        if (isGranted(permissions) || permissionDenyList["通知"] != 1) {

            // When already granted, the notification path does nothing further.
            if (!isGranted(permissions)) {
                PermissionTipsDialog().setContent(
                    Res.getString(
                        R.string.permission_notification_rationale,
                        Res.getString(R.string.app_name)
                    )
                ).setCallback {
                    PermissionHelper.request(activity, permissions) {
                        onAllow {
                            NetManager.save("开启通知权限")
                            // After the user allows it, the push token is registered for the
                            // activity.
                            PushHelper.ensureTokenRegistered(activity)
                        }
                        onRefuse {
                            // The flag makes every later call skip the system prompt and show the
                            // settings tip instead.
                            setPermissionDenyList("通知", 1)
                            showTips(activity, Res.getString(R.string.permission_notification_denied_tip))
                        }
                    }
                }.show(activity)
            }
        } else {
            showTips(activity, Res.getString(R.string.permission_notification_denied_tip))
        }
    }

    fun requireCameraPermission(functionName: String, callback: () -> Unit) {
        val permissions = when {
            // On Android 13 and later READ_MEDIA_IMAGES replaces the external storage pair.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Permission.CAMERA,
                Permission.READ_MEDIA_IMAGES
            )
            else -> arrayOf(
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val activity =
            ActivityManager.currentActivity as? FragmentActivity ?: return
        // If the flag is set and the permission is not granted, callback never runs; only the tips
        // dialog appears.
        if (isGranted(permissions) || permissionDenyList["相机存储"] != 1) {

            if (isGranted(permissions)) {
                callback()
            } else {
                PermissionTipsDialog().setContent(
                    "为了确保您使用" + functionName + "功能，\"" + Res.getString(R.string.app_name) + "\"需要申请相机和文件管理存储权限"
                )
                    .setCallback {
                        PermissionHelper.request(activity, permissions) {
                            onAllow {
                                NetManager.save("开启识别权限")
                                callback()
                            }
                            onRefuse {
                                setPermissionDenyList("相机存储", 1)
                                showTips(activity, "请在手机系统权限开启对应相册及摄像头权限")
                            }
                        }
                    }.show(activity)
            }
        } else {
            showTips(activity, "请在手机系统权限开启对应相册及摄像头权限")
        }
    }

    /**
     * callback is optional and runs only once every permission in the array is granted.
     */
    fun requireStorePermission(functionName: String, callback: (() -> Unit)? = null) {
        val permissions = when {
            // On Android 13 and later the request covers video, image and audio media.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(
                Permission.READ_MEDIA_VIDEO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_AUDIO,
            )
            else -> arrayOf(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
        }
        val activity =
            ActivityManager.currentActivity as? FragmentActivity ?: return
        // "存储" is a different key from "相机存储", so refusing the camera request does not suppress
        // storage prompts.
        if (isGranted(permissions) || permissionDenyList["存储"] != 1) {
            if (isGranted(permissions)) {
                callback?.invoke()
            } else {
                PermissionTipsDialog().setContent(
                    "为了确保您在使用时能够实现" + functionName + "功能，" + "\"" + Res.getString(R.string.app_name) + "\"" + "需要申请文件管理存储权限"
                ).setCallback {
                    PermissionHelper.request(activity, permissions) {
                        onAllow {
                            callback?.invoke()
                        }
                        onRefuse {
                            setPermissionDenyList("存储", 1)
                            showTips(activity, "请在手机系统权限开启文件管理存储权限")
                        }
                    }
                }.show(activity)
            }
        } else {
            showTips(activity, "请在手机系统权限开启文件管理存储权限")
        }
    }

    /**
     * The right button opens the app's system settings page, where the user can grant what was
     * refused.
     */
    fun showTips(activity: FragmentActivity, content: String = "请在手机系统权限开启对应权限") {
        CommonTipsDialog()
            .setTitle("权限获取")
            .setContent(content)
            .setRightText("设置")
            .setRightCallback {
                activity.openSetting()
            }
            .show(activity)
    }
}
