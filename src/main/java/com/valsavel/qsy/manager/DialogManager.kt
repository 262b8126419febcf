package com.valsavel.qsy.manager

import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.util.ShareUtil

/** Dialogs several screens open. */
object DialogManager {
    /** Shares the app's download page (WeChat friends / Moments panel). */
    fun shareToFriend() {
        ShareUtil.shareText(appInfo.dataDictionary.shareContent + " " + appInfo.dataDictionary.shareUrl)
    }
}
