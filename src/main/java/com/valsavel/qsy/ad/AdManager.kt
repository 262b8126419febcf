/*
 * Loads banner and splash ads through the openadsdk SDK, attaches listeners that report shows,
 * clicks and error codes through NetManager.saveAd, and keeps loaded banner ads and their
 * containers per activity name. init must run first: it sets up TTAdManagerHolder and subscribes
 * to ActivityManager so that each activity destroy event calls onDestroy for the last finished
 * activity's name. Banner loading records the ad in adMap and the container in viewMap. onDestroy
 * later destroys the ads and drops the containers, and onHideAdView hides every recorded
 * container. Splash loading ends through callback.onAdCloseOrNotCanShowAd, whether the ad closes,
 * fails or cannot be shown.
 */
package com.valsavel.qsy.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.common.frame.extension.getSimpleName
import com.common.frame.extension.removeFromParent
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.lifecycle.ActivityStateType
import com.common.frame.utils.ScreenUtil
import com.common.frame.utils.StatusBarUtil
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.canShowAd
import com.valsavel.qsy.constant.isCloseIndividuation
import com.valsavel.qsy.http.NetManager

object AdManager {

    const val APP_ID = "YOUR_APP_ID"
    const val TAG = "MediationAdManager"
    /**
     * Used both as the splash code id and as the adKey in every splash report.
     */
    const val SPLASH_AD_KEY = "104017790"

    const val BANNER_PICTURE = "104016088"
    const val BANNER_MAIN = "104016190"

    /**
     * Banner广告尺寸（dp）
     */
    private const val BANNER_WIDTH_DP = 300F
    /**
     * Converted to px for the current screen in loadBannerAd, so the requested image size follows
     * screen density.
     */
    private const val BANNER_HEIGHT_DP = 75F

    /**
     * Keyed by activity simple name. onDestroy empties an entry's list but keeps its key, so a
     * later banner in the same activity appends to the same list.
     */
    private val adMap by lazy {
        mutableMapOf<String, MutableList<TTClientBidding>>()
    }

    /**
     * Keyed like adMap. onDestroy removes an activity's entry, and onHideAdView clears the whole
     * map.
     */
    private val viewMap by lazy {
        mutableMapOf<String, MutableList<ViewGroup>>()
    }


    // Activity销毁时回收该页面的广告
    private val activityObserve: Observer<ActivityStateType> by lazy {
        // Depends on ActivityManager.lastFinishActivityName() already naming the finished activity
        // when the destroy event arrives; otherwise the wrong activity's ads are released.
        Observer<ActivityStateType> {
            if (it == ActivityStateType.ACTIVITY_ON_DESTROY) {
                onDestroy(ActivityManager.lastFinishActivityName())
            }
        }
    }
    /**
     * @param adKey 广告key
     * @param ad 广告
     * @param callback 广告的交互回调
     */
    fun bindAdListener(activity: Activity, adKey: String, ad: TTNativeExpressAd?, callback: AdListener) {
        // With a null ad every call is skipped and the callback never fires.
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                // A missing key still gives a string: Kotlin's toString on null yields "null",
                // which is what gets reported.
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "用户点击")
            }


            override fun onAdShow(view: View?, type: Int) {}


            // Reports the impression with an empty action, and only then forwards the rendered
            // view and size to the caller.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val requestId = ad.mediaExtraInfo["request_id"].toString()
                val tagId = ad.mediaExtraInfo["tag_id"].toString()
                NetManager.saveAd("穿山甲广告", adKey, tagId, requestId, "")
                callback.onRenderSuccess(view, width, height)
            }


            // A render failure is ignored, so the caller's callback is not told and the container
            // keeps its current state.
            override fun onRenderFail(view: View, msg: String, code: Int) {}
        })
        //点击减少不感兴趣回调
        ad?.setDislikeCallback(activity, getDislikeCallback(callback))

        //下载类广告（交互类型4）设置下载监听
        if (ad?.interactionType == 4) {
            // The empty object uses AdAppDownloadListener's own default behaviour.
            ad.setDownloadListener(object : AdAppDownloadListener() {})
        }
    }


    /**
     * 点击减少不感兴趣的回调
     */
    private fun getDislikeCallback(callback: AdListener): TTAdDislike.DislikeInteractionCallback {
        return object : TTAdDislike.DislikeInteractionCallback {
            override fun onCancel() {

            }

            override fun onShow() {

            }

            /**
             * Only a chosen dislike reason reaches the caller; cancel and show are ignored.
             */
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                callback.onSelected(position, value, enforce)
            }

        }
    }

    /**
     * 加载Banner广告（按dp尺寸请求）
     */
    fun loadBannerAd(
        activity: Activity? = ActivityManager.currentActivity,
        adKey: String,
        viewGroup: ViewGroup,
        callback: AdListener? = null
    ) {
        // When ads are disabled the container is hidden at once and no request is made.
        if (!canShowAd) {
            viewGroup.visibility = View.GONE
            return
        }
        // 等待View布局完成
        viewGroup.post {
            // Prefers the given activity (by default the current one at call time), then the
            // container's context if it is an Activity; otherwise the load is silently abandoned.
            val context = activity ?: viewGroup.context as? Activity ?: return@post

            // 计算基于当前屏幕dpi的px值
            val widthInPx = ScreenUtil.dpToPx(context, BANNER_WIDTH_DP)
            val heightInPx = ScreenUtil.dpToPx(context, BANNER_HEIGHT_DP)
            val adSlot = AdSlot.Builder()
                .setCodeId(adKey)
                .setImageAcceptedSize(widthInPx, heightInPx)
                .build()
            TTAdManagerHolder.get().createAdNative(context).loadBannerExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    // Hides the container and reports the SDK error code in the tag id slot.
                    override fun onError(code: Int, message: String) {
                        viewGroup.visibility = View.GONE
                        NetManager.saveAd("穿山甲错误码", adKey, code.toString(), null, null, "错误码")

                    }

                    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                        // An empty result leaves the container untouched.
                        if (ads.isEmpty()) return
                        // Dislike hides and empties this container; render success needs no action
                        // because the view is attached below.
                        bindAdListener(context, adKey, ads[0], object : AdListener {
                            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                                viewGroup.visibility = View.GONE
                                viewGroup.removeAllViews()
                            }

                            override fun onRenderSuccess(view: View, width: Float, height: Float) {

                            }
                        })
                        // Keys come from the container's context, not from the activity argument,
                        // so onDestroy finds them only if that context's name matches the
                        // destroyed activity's name.
                        mapAddAd(viewGroup.context.getSimpleName(), ads[0])
                        mapAddView(viewGroup.context.getSimpleName(), viewGroup)


                        // The caller hears of the ad before its view is attached and the container
                        // made visible.
                        callback?.onLoadNativeExpressAdSuccess(ads[0])
                        viewGroup.visibility = View.VISIBLE
                        viewGroup.removeAllViews()
                        val adView = ads[0].expressAdView
                        // If the ad view already sits in another parent, that parent is emptied
                        // entirely before the view is moved here.
                        if (adView.parent == null) {
                            viewGroup.addView(adView)
                        } else {
                            (adView.parent as ViewGroup).removeAllViews()
                            viewGroup.addView(adView)
                        }

                    }
                }
            )
        }
    }

    /**
     * 加载开屏广告
     */
    fun loadSplashAd(activity: Activity, viewGroup: ViewGroup, callback: AdListener) {

        // Splash uses its own gate (the server flag and the individuation switch), not canShowAd.
        if (!appInfo.dataDictionary.showad || isCloseIndividuation) {
            callback.onAdCloseOrNotCanShowAd()
            return
        }

        // Height adds the status bar so the requested image covers the whole screen, status bar
        // included.
        val adSlot = AdSlot.Builder()
            .setCodeId(SPLASH_AD_KEY)
            .setImageAcceptedSize(
                ScreenUtil.getScreenWidthInPx(activity),
                ScreenUtil.getScreenHeightInPx(activity) + StatusBarUtil.getStatusBarHeight(activity)
            )
            .build()
        // The final 3500 is the SDK's load timeout in milliseconds.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, object :
            TTAdNative.CSJSplashAdListener {
            // Nothing is shown on load; display waits for onSplashRenderSuccess.
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {

            }

            override fun onSplashLoadFail(csjAdError: CSJAdError) {
                NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, csjAdError.code.toString(), null, null, "错误码")
                callback.onAdCloseOrNotCanShowAd()
            }

            // A render failure is treated like a load failure: report the code, then let the
            // caller continue.
            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd, csjAdError: CSJAdError) {
                NetManager.saveAd("穿山甲错误码", SPLASH_AD_KEY, csjAdError.code.toString(), null, null, "错误码")
                callback.onAdCloseOrNotCanShowAd()
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                csjSplashAd.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                    override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                        val requestId = csjSplashAd.mediaExtraInfo["request_id"].toString()
                        val tagId = csjSplashAd.mediaExtraInfo["tag_id"].toString()
                        NetManager.saveAd("穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "用户点击")
                    }

                    // Frees the mediation resources before handing control back to the caller.
                    override fun onSplashAdClose(csjSplashAd: CSJSplashAd, i: Int) {
                        csjSplashAd.mediationManager?.destroy()
                        callback.onAdCloseOrNotCanShowAd()

                    }

                    override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                        val requestId = csjSplashAd.mediaExtraInfo["request_id"].toString()
                        val tagId = csjSplashAd.mediaExtraInfo["tag_id"].toString()
                        NetManager.saveAd("穿山甲广告", SPLASH_AD_KEY, tagId, requestId, "")
                    }

                })
                // A finishing activity gets no view; the caller is told to move on instead.
                if (!activity.isFinishing) {
                    val view = csjSplashAd.splashView

                    if (view != null) {
                        // The splash view is detached from any earlier parent, since a view cannot
                        // have two parents.
                        view.removeFromParent()
                    }
                    viewGroup.removeAllViews()
                    viewGroup.addView(view)
                    viewGroup.visibility = View.VISIBLE
                } else {
                    callback.onAdCloseOrNotCanShowAd()
                }
            }

        }, 3500)

    }

    /**
     * 穿山甲sdk初始化
     */
    fun init(context: Context) {
        //创建TTAdManager实例
        TTAdManagerHolder.init(context)
        // 注销当前已有的Observer并启动新的Observer
        ActivityManager.apply {
            // 如果已经有一个观察者在观察数据源，先移除它
            removeObserver(activityObserve)
            // 启动新的观察者
            observeForever(activityObserve)
        }

    }

    /**
     * 回收广告资源
     */
    @Synchronized
    fun onDestroy(activityName: String?) {
        // A null name removes nothing and matches no adMap key, so no ad is destroyed.
        activityName?.let { viewMap.remove(it) }
        adMap.forEach {
            if (activityName == it.key) {
                // Only TTNativeExpressAd entries have destroy called; other bidding objects are
                // just dropped with the list.
                it.value.forEach { ad ->
                    if (ad is TTNativeExpressAd) {
                        ad.destroy()
                    }
                }
                it.value.clear()
                // Returns from onDestroy itself, because forEach is inline and keys are unique.
                return
            }
        }

    }

    /**
     * 隐藏并清空所有已记录的banner广告View
     */
    @Synchronized
    fun onHideAdView() {
        // Hides containers of all activities, not only the current one; ads in adMap stay alive.
        viewMap.forEach {
            it.value.forEach { view ->
                view.visibility = View.GONE

            }
            it.value.clear()
        }
        viewMap.clear()
    }

    /**
     * Creates the list on first use; adding the same ad twice stores it twice.
     */
    private fun mapAddAd(activityName: String, ad: TTClientBidding) {
        if (adMap[activityName] == null) {
            adMap[activityName] = mutableListOf()
        }
        adMap[activityName]?.add(ad)

    }

    /**
     * A null activity records nothing.
     */
    private fun mapAddAd(activity: Activity?, ad: TTClientBidding) {
        activity?.apply {
            mapAddAd(getSimpleName(), ad)
        }
    }


    private fun mapAddView(activityName: String, view: ViewGroup) {
        if (viewMap[activityName] == null) {
            viewMap[activityName] = mutableListOf()
        }
        viewMap[activityName]?.add(view)

    }

    /**
     * Same rule as the Activity overload of mapAddAd: a null activity records nothing.
     */
    private fun mapAddView(activity: Activity?, view: ViewGroup) {
        activity?.apply {
            mapAddView(getSimpleName(), view)
        }
    }
}
