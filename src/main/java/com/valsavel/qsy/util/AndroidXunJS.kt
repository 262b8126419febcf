/*
 * Exposes native actions to web-page JavaScript through @JavascriptInterface methods, so a page
 * can open login, agreement, membership and home screens, share, hand over file data, and read an
 * event record. The navigating methods take the foreground screen from
 * ActivityManager.currentActivity and do nothing when it is not a FragmentActivity. Results reach
 * the page either as return values read synchronously by the script or, for file data, as a posted
 * MessageEvent.
 */
package com.valsavel.qsy.util

import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.extension.postEvent
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.DeviceUtil
import com.common.frame.utils.NetworkUtil
import com.google.gson.Gson
import com.valsavel.qsy.bean.EventJson
import com.valsavel.qsy.constant.Constant
import com.valsavel.qsy.constant.EventIdentity
import com.valsavel.qsy.constant.imei
import com.valsavel.qsy.constant.isMember as isCacheMember
import com.valsavel.qsy.constant.mac
import com.valsavel.qsy.constant.oaid
import com.valsavel.qsy.constant.userInfo
import com.valsavel.qsy.manager.DialogManager
import com.valsavel.qsy.manager.RouteManager
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.vip.VipActivity
import com.valsavel.qsy.ui.web.WebActivity
import java.util.Date

class AndroidXunJS {

    @JavascriptInterface
    fun login() {
        val activity = ActivityManager.currentActivity as? FragmentActivity
        activity?.let {
            RouteManager.login(it)
        }
    }

    @JavascriptInterface
    fun shareToFriend() {
        DialogManager.shareToFriend()
    }

    @JavascriptInterface
    fun toWebUser() {
        val activity = ActivityManager.currentActivity as? FragmentActivity
        activity?.let {
            WebActivity.startTo(it, Constant.userAgreeUrl, "用户协议")
        }
    }

    /**
     * Besides returning the cached flag, a non-member is sent to VipActivity, so a script that
     * only checks status still opens that screen.
     */
    @JavascriptInterface
    fun isMember(): Boolean {
        if (!isCacheMember) {
            val activity = ActivityManager.currentActivity as? FragmentActivity
            activity?.navigateTo(VipActivity::class.java)
        }
        return isCacheMember
    }

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        // The page-supplied base64 text is passed on unchanged under "h5SaveFile"; this method
        // does no decoding or validation.
        postEvent(MessageEvent("h5SaveFile", base64Data))
    }

    @JavascriptInterface
    fun getEventData(): String? {
        val identity = EventIdentity
        val util = DeviceUtil
        // Arguments are positional and must follow EventJson's constructor order; udid fills two
        // slots, and the timestamp is epoch milliseconds as text.
        val eventJson = EventJson(
            "",
            identity.udid,
            userInfo.userId,
            "h5",
            "",
            identity.efrom,
            "click",
            "支付",
            "首頁",
            "",
            "",
            identity.channel,
            NetworkUtil.getNetworkType().name,
            util.SDKVersionName,
            AppUtil.getAppVersionName(),
            Date().time.toString(),
            "",
            "",
            "",
            "",
            "",
            mac,
            imei,
            "",
            identity.udid,
            util.manufacturer,
            util.model,
            "com.valsavel.qsy",
            oaid
        )
        // A serialization failure is printed and turned into a null return, which the script
        // receives as null.
        try {
            val gson = Gson()
            return gson.toJson(eventJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JavascriptInterface
    fun toAppPay() {
        val activity = ActivityManager.currentActivity as? FragmentActivity
        activity?.navigateTo(VipActivity::class.java)
    }

    @JavascriptInterface
    fun toAppMe() {
        val activity = ActivityManager.currentActivity as? FragmentActivity
        if (activity != null) {
            val intent = Intent(activity, MainActivity::class.java)
            // NEW_TASK lets the start work from any foreground activity, and "mine" under
            // "tabName" is left for MainActivity to read.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("tabName", "mine")
            activity.startActivity(intent)
        }
    }


}
