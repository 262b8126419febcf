/*
 * Gathers app-wide helpers that read package version data, resolve a distribution channel, read
 * device identity and accessibility state, and switch components on or off, all through the
 * Application from Utils.getApp(). The no-argument version getters delegate to the package-name
 * overloads, which return -1 or an empty string instead of throwing when the name is blank or
 * unknown. The channel getter is recomputed on every read, and isXiaoMi, isHuaWei and isViVo each
 * call it, so every check repeats the full lookup.
 */
package com.valsavel.qsy.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.ContentValues.TAG
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import com.bytedance.hume.readapk.HumeSDK
import com.common.frame.extension.tryCatch
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.Utils
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.util.Locale

object AppUtil {
    fun getAppPackageName(): String {
        return Utils.getApp().packageName
    }

    /**
     * 获取应用版本code
     * @return 应用版本code
     */
    fun getAppVersionCode(): Int {
        return getAppVersionCode(Utils.getApp().packageName)
    }

    fun getAppVersionCode(packageName: String): Int {
        // isSpace treats null, empty and all-whitespace names alike, so "  " returns -1 without
        // querying PackageManager.
        if (isSpace(packageName)) return -1
        return try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            // The elvis covers a null PackageInfo from the platform-typed result, giving the same
            // -1 as an unknown package.
            pi?.versionCode ?: -1
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            -1
        }
    }

    /**
     * 获取应用版本
     * @return 应用版本
     */
    fun getAppVersionName(): String {
        return getAppVersionName(Utils.getApp().packageName)
    }

    fun getAppVersionName(packageName: String): String {
        if (isSpace(packageName)) return ""
        try {
            val pm = Utils.getApp().packageManager
            val pi = pm.getPackageInfo(packageName, 0)
            return pi?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * return 渠道名
     */
    val channel: String
        get() {
            // Lookup order is HumeSDK, then the MTA_CHANNEL manifest meta-data, then
            // ChannelReaderUtil, then a literal fallback; each later source is read only while the
            // value is still empty.
            var channel = HumeSDK.getChannel(Utils.getApp())
            if (TextUtils.isEmpty(channel)) {
                channel = metaDataChannel
            }
            if (TextUtils.isEmpty(channel)) {
                channel = ChannelReaderUtil.getChannel(Utils.getApp())
            }
            // isNullOrBlank also catches a whitespace-only value that TextUtils.isEmpty lets
            // through.
            if (channel.isNullOrBlank()) {
                channel = "guanfang"
            }
            // 渠道名统一带上 "lzspc-" 前缀
            if (!channel.startsWith("lzspc-") && !channel.contains("lzspc")) {
                // The prefix is added at most once: "xiaomi" becomes "lzspc-xiaomi", while any
                // value already containing "lzspc" is returned as is.
                return "lzspc-$channel"
            }
            return channel
        }

    private val metaDataChannel: String
        get() {
            var channel = ""
            val pm = Utils.getApp().packageManager
            tryCatch {
                val appInfo =
                    pm.getApplicationInfo(Utils.getApp().packageName, PackageManager.GET_META_DATA)
                // If the key is missing, !! throws before channel is assigned, so the getter
                // returns an empty string and channel moves on to the next source.
                val value: Any = appInfo.metaData["MTA_CHANNEL"]!!
                channel = value.toString()
            }
            return channel
        }

    fun isXiaoMi(): Boolean {
        val channel = channel
        // Substring match on the prefixed channel, so "lzspc-xiaomi2" also counts as true.
        return channel.contains("xiaomi")
    }

    fun isHuaWei(): Boolean {
        val channel = channel
        return channel.contains("huawei")
    }

    fun isViVo(): Boolean {
        val channel = channel
        return channel.contains("vivo")
    }

    val isXiaoMiDevice: Boolean
        get() {
            val manufacturer: String = DeviceUtil.manufacturer
            // Checks the hardware manufacturer rather than the channel, so it can disagree with
            // isXiaoMi; lowercasing lets "Xiaomi" match.
            return manufacturer.lowercase(Locale.getDefault()) == "xiaomi"
        }

    /**
     * 获取设备的唯一标识。
     *
     * @return 设备的 IMEI，获取失败时返回空字符串
     */
    @SuppressLint("MissingPermission")
    fun getIMEI(): String {
        var imei_1: String = ""
        try {
            val manager =
                Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // getImei is called by reflection; a missing method, a refused permission, or a null
            // result failing the String cast all land in the empty catch and yield "".
            val method = manager.javaClass.getMethod("getImei")
            imei_1 = method.invoke(manager) as String
            return imei_1
        } catch (e: Exception) {
        }
        return imei_1;
    }

    /**
     * 判断AccessibilityService服务是否开启
     * @return true 开启/ false 未开启
     */
    fun isAccessibilitySettingsOn(
        mContext: Context,
        serviceClass: Class<*>
    ): Boolean {
        // Builds the "package/qualified.ClassName" form used in ENABLED_ACCESSIBILITY_SERVICES,
        // e.g. "a.b/a.b.Svc".
        val expectedService = mContext.packageName + "/" + serviceClass.canonicalName
        //得到服务名就这样拼接
        Log.i(TAG, "service:$expectedService")
        var accessibilityEnabled = 0
        try {
            // A missing setting leaves accessibilityEnabled at 0, which takes the else branch and
            // returns false.
            accessibilityEnabled = Settings.Secure.getInt(
                mContext.applicationContext.contentResolver,
                Settings.Secure.ACCESSIBILITY_ENABLED
            )
            Log.v(TAG, "accessibilityEnabled = $accessibilityEnabled")
        } catch (e: Settings.SettingNotFoundException) {
            Log.e(
                TAG,
                "Error finding setting, default accessibility to not found: " + e.message
            )
        }
        // The enabled-services setting is a single colon-separated list, split here one entry at a
        // time.
        val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
        if (accessibilityEnabled == 1) { //判断系统“无障碍服务”选项是否开启
            Log.v(
                TAG,
                "***ACCESSIBILITY IS ENABLED*** -----------------"
            )
            val settingValue = Settings.Secure.getString(
                mContext.applicationContext.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (settingValue != null) {
                mStringColonSplitter.setString(settingValue)
                while (mStringColonSplitter.hasNext()) {
                    val accessibilityService = mStringColonSplitter.next()
                    Log.v(
                        TAG,
                        "-------------- > accessibilityService :: $accessibilityService $expectedService"
                    )
                    // This is a substring test, so an entry written in short form such as
                    // "a.b/.Svc" does not match "a.b/a.b.Svc".
                    if (accessibilityService.contains(expectedService)) {
                        Log.v(
                            TAG,
                            "We've found the correct setting - accessibility is switched on!"
                        )
                        return true
                    }
                }
            }
        } else {
            Log.v(
                TAG,
                "***ACCESSIBILITY IS DISABLED***"
            )
        }
        return false
    }

    /**
     * 禁用组件
     */
    fun disableComponent(manager: PackageManager, componentName: ComponentName) {
        //检查组件状态
        val state = manager.getComponentEnabledSetting(componentName)
        // An already-disabled component skips the write; DONT_KILL_APP keeps the app process alive
        // after the change.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            return
        }
        //禁用组件
        manager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * 启用组件
     */
    fun enableComponent(manager: PackageManager, componentName: ComponentName) {
        //检查组件状态
        val state = manager.getComponentEnabledSetting(componentName)
        // A component in the DEFAULT state does not equal ENABLED, so it is written as explicitly
        // enabled even when its manifest already enables it.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            return
        }
        //启用组件
        manager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * 判断字符串是否是空白
     *
     * @param str 字符串
     * @return `true`: 空格<br></br>`false`: 不为空格
     */
    private fun isSpace(str: String?): Boolean {
        // The loop stops at the first non-whitespace character, so "" and "   " both give true and
        // " a" gives false.
        if (str == null) return true
        var i = 0
        val len = str.length
        while (i < len) {
            if (!Character.isWhitespace(str[i])) {
                return false
            }
            ++i
        }
        return true
    }


}
