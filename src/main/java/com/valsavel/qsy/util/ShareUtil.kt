/*
 * Opens share actions from whichever activity is currently on top, for images, text, videos, web
 * links and bitmaps. Each method asks ActivityManager for the current activity and does nothing
 * when there is none. Otherwise it builds the media object and then does one of two things: it
 * opens a chooser panel limited to WEIXIN and WEIXIN_CIRCLE, or, when a SHARE_MEDIA target is
 * passed in, it shares straight to that target. Image, bitmap and web shares attach the round app
 * logo as a thumbnail.
 */
package com.valsavel.qsy.util

import android.app.Activity
import android.graphics.Bitmap
import com.common.frame.extension.getString
import com.common.frame.lifecycle.ActivityManager
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.appInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb

object ShareUtil {

    /**
     * 分享图片
     */
    fun shareImage(url: String) {
        // Null when no activity is tracked, in which case the let below skips sharing without any
        // error or feedback.
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            val urlImage = UMImage(topActivity, url)
            urlImage.thumb = UMImage(topActivity, R.mipmap.ic_logo_round)
            // open() shows the chooser panel with only the two listed targets rather than sending
            // to one directly.
            ShareAction(topActivity)
                .withMedia(urlImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }

    /**
     * 分享文字
     */
    fun shareText(content: String) {
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            // Plain text carries no thumbnail, unlike the image and web shares.
            ShareAction(topActivity)
                .withText(content)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }

    /**
     * 分享视频
     */
    fun shareVideo(url: String) {
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            val showQrcodeVideo = UMVideo(url)
            // Title and description come from string resources, so every shared video gets the
            // same caption whatever the url.
            showQrcodeVideo.title = getString(R.string.wm_record_share_title)
            showQrcodeVideo.setDescription(getString(R.string.wm_record_share_desc))
            ShareAction(topActivity)
                .withMedia(showQrcodeVideo)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }

    /**
     * 分享url
     */
    fun shareWeb(shareType: SHARE_MEDIA, url: String, title: String = appInfo.dataDictionary.shareTitle, desc: String = appInfo.dataDictionary.shareContent) {
        // Default title and description are read from appInfo.dataDictionary each time the method
        // is called without them.
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            val showQrcodeWeb = UMWeb(url)
            showQrcodeWeb.title = title
            showQrcodeWeb.setThumb(UMImage(topActivity, R.mipmap.ic_logo_round))
            showQrcodeWeb.description = desc
            // setPlatform plus share() skips the panel and sends straight to shareType.
            ShareAction(topActivity)
                .withMedia(showQrcodeWeb)
                .setPlatform(shareType)
                .share()
        }
    }

    /**
     * 分享图片
     */
    fun shareBitmap(bitmap: Bitmap) {
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            val showQrcodeWeb = UMImage(topActivity, bitmap)
            showQrcodeWeb.setThumb(UMImage(topActivity, R.mipmap.ic_logo_round))
            // Same panel flow as shareImage, but the image comes from an in-memory bitmap instead
            // of a url.
            ShareAction(topActivity)
                .withMedia(showQrcodeWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open()
        }
    }

    /**
     * 分享图片到指定平台
     */
    fun shareBitmap(shareType: SHARE_MEDIA, bitmap: Bitmap) {
        // Overload of the bitmap share that targets one platform directly instead of opening the
        // panel.
        val topActivity: Activity? = ActivityManager.getCurrentActivity()
        topActivity?.let {
            val showQrcodeWeb = UMImage(topActivity, bitmap)
            showQrcodeWeb.setThumb(UMImage(topActivity, R.mipmap.ic_logo_round))
            ShareAction(topActivity)
                .withMedia(showQrcodeWeb)
                .setPlatform(shareType)
                .share()
        }
    }
}
