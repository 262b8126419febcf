/*
 * Declares the app's persisted settings as top-level properties, each delegated to DataStoreConfig
 * so reads and writes go through its storage and fall back to the given default. A shared lazy
 * Gson instance parses the built-in AppInfo default and is available to other code. A few values
 * are computed from stored ones rather than stored themselves. logout resets account-related
 * properties and then notifies listeners. The consume-tip helpers keep a set of keys inside one
 * comma-separated string property, and the daily counter reset compares the stored start time with
 * today.
 */
package com.valsavel.qsy.constant

import com.common.frame.cache.DataStoreConfig
import com.common.frame.extension.postEvent
import com.common.frame.utils.TimeUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valsavel.qsy.bean.AppInfo
import com.valsavel.qsy.bean.UserBean
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter

/**
 * 业务侧本地缓存，统一在此定义为属性并由 [DataStoreConfig.property] 自动读写。
 */
val gson: Gson by lazy { Gson() }

/** 用户ID */
var userId: String by DataStoreConfig.property("0")
var oaid: String by DataStoreConfig.property("")

/**
 * 友盟推广参数。
 */
var umPid: String by DataStoreConfig.property("")
var loginMode: String by DataStoreConfig.property("")
var isFirstStart: Boolean by DataStoreConfig.property(true)
var isShowAgreement: Boolean by DataStoreConfig.property(false) //是否同意协议
var isMember: Boolean by DataStoreConfig.property(false) //是否是会员
/**
 * The default AppInfo is parsed from the embedded JSON when this delegate is created, and
 * canShowAd reads its dataDictionary.showad switch.
 */
var appInfo by DataStoreConfig.property(
    gson.fromJson(
        "{\"dataDictionary\":{\"appDomainUrl\":\"https://api.example/\",\"userAgree\":\"https://api.example/dkqsy/agreement/userAgreelzspc.html\",\"privateAgree\":\"https://api.example/dkqsy/agreement/privateAgreelzspc.html\",\"paymentAgree\":\"https://api.example/dkqsy/agreement/memberAgreelzspc.html\",\"memberlock\":\"https://api.example/dkqsy/dist/memberlocklzspc.html?paymentId=\",\"shareUrl\":\"https://sj.qq.com/myapp/detail.htm?apkName=com.valsavel.qsy\",\"shareTitle\":\"\u7075\u6307\u89c6\u9891\u64e6\u9664\",\"shareContent\":\"\u7075\u6307\u89c6\u9891\u64e6\u9664\uff0c\u4e13\u4e1a\u89c6\u9891\u56fe\u7247\u64e6\u9664\u5de5\u5177\",\"showad\":false,\"autotips\":false,\"prelogin\":false,\"videojc\":\"https://img.example/img/lwimg/videojc.mp4\",\"picfree\":1,\"picslimit\":20,\"picsdesc\":\"\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u660e\u65e5\u91cd\u8bd5\uff0c\u6709\u95ee\u9898\u8bf7\u8054\u7cfb\u5ba2\u670d\",\"wxpay\":true,\"alipay\":true,\"uiMode\":\"v2\",\"lnkimp\":true,\"batchlink\":true,\"useHelp\":\"https://api.example/dkqsy/dist/help/ssyslzspc.mp4\",\"autoAgreedkqsy\":\"\"},\"startPopPage\":true,\"startIcon\":false,\"upgrade\":{},\"branners\":{\"array\":[],\"brand\":\"\"},\"tip\":0}",
        AppInfo::class.java
    )
)
/**
 * A fresh UserBean is the empty default, and logout writes the same value back.
 */
var userInfo: UserBean by DataStoreConfig.property(UserBean())

var isLogin: Boolean by DataStoreConfig.property(false)
/** 批量处理区域是否因会员特权详情而隐藏 */
var wmBatchHiddenByMemberDetail: Boolean by DataStoreConfig.property(false)

/** 视频去水印使用详情模块是否因会员特权详情而隐藏 */
var wmUsageDetailHiddenByMemberDetail: Boolean by DataStoreConfig.property(false)
/** 触发 [wmUsageDetailHiddenByMemberDetail] 的账号 */
var wmUsageDetailHiddenOwnerUserId: String by DataStoreConfig.property("")
var isCloseIndividuation: Boolean by DataStoreConfig.property(false)
var loginShowDialog: Boolean by DataStoreConfig.property(false)
var isFirstStartApp: Boolean by DataStoreConfig.property(true)
/** 巨量转化：是否已上报激活 */
var bdConvertActivatedReported: Boolean by DataStoreConfig.property(false)
/** 巨量转化：是否已上报注册 */
var bdConvertRegisterReported: Boolean by DataStoreConfig.property(false)
/** 巨量转化：是否已上报支付 */
var bdConvertPurchaseReported: Boolean by DataStoreConfig.property(false)

/** 设备唯一标识符 */
var androidId: String by DataStoreConfig.property("")
/** 设备唯一标识符 */
var mac: String by DataStoreConfig.property("")
/** 设备唯一标识符 */
var imei: String by DataStoreConfig.property("")

/**
 * getParameterized returns an untyped token, so the cast is unchecked. Int::class.javaObjectType
 * makes Gson treat the map values as boxed Integer, which matches the nullable Int.
 */
@Suppress("UNCHECKED_CAST")
private val permissionDenyListType: TypeToken<MutableMap<String, Int?>> =
    TypeToken.getParameterized(
        MutableMap::class.java,
        String::class.java,
        Int::class.javaObjectType
    ) as TypeToken<MutableMap<String, Int?>>

/**
 * Unlike the plain properties, this one is stored as JSON through the token above, with an empty
 * map as the default.
 */
var permissionDenyList: MutableMap<String, Int?> by DataStoreConfig.jsonProperty(
    permissionDenyListType,
    mutableMapOf()
)

var showVideoTeachDialog: Boolean by DataStoreConfig.property(false) //是否展示视频教程弹窗
var isShowNewUser: Boolean by DataStoreConfig.property(true) //新注册用户显示模块

/**
 * 去水印 API 使用的设备标识，格式：`lzspc123` + Android ID；Android ID 为空时为空串。
 */
val apiUdid: String
    get() = if (androidId.isBlank()) "" else "lzspc123$androidId"

/**
 * 当前设备唯一标识，取自 [EventIdentity.udid]。
 */
val appUdid: String
    get() = EventIdentity.udid

/** 去水印 API 密钥。 */
var picKey: String by DataStoreConfig.property("")

/** 视频去水印抠像密钥。 */
var ghostcutAppKey: String by DataStoreConfig.property("")

/** 是否展示图片去水印提示弹窗（默认展示）。 */
var showPictureWatermarkTips: Boolean by DataStoreConfig.property(true)
/** 视频区域去水印确认提示（默认展示）。 */
var showWmRegionConfirmTip: Boolean by DataStoreConfig.property(true)
/** 「完全抹除」确认提示（默认展示）。 */
var showWmProFullEraseConfirmTip: Boolean by DataStoreConfig.property(true)
/** 已显示过消耗额度确认框的处理类型，逗号分隔，仅本机 */
var wmProcessConsumeTipShownKeysCsv: String by DataStoreConfig.property("")
/** 上次选择的去水印「处理类型」，空表示未选择；本机持久化 */
var lastWmProcessType: String by DataStoreConfig.property("")
/** 批量抠图：上次应用到全部任务的处理类型，空表示未设置；本机持久化 */
var wmBatchApplySameProcessType: String by DataStoreConfig.property("")
/** 是否已展示过视频保存声明弹窗。 */
var wmRecordVideoSaveDisclaimerShown: Boolean by DataStoreConfig.property(false)

/**
 * 是否已申请过去水印任务通知权限。
 */
var wmNotificationPermissionPromptAttempted: Boolean by DataStoreConfig.property(false)

//商品和会员
/** 免费图片次数 */
var picFreeCount: Int by DataStoreConfig.property(0)

/** 图片去水印次数 */
var pictureRemoveWatermarkCount: Int by DataStoreConfig.property(0)

/** 启动APP时间 */
var startAppTime: Long by DataStoreConfig.property(0L)

/**
 * All three conditions must hold. For example, showad true with isMember true gives false, and
 * showad true with both flags false gives true.
 */
val canShowAd: Boolean
    get() = appInfo.dataDictionary.showad && !isCloseIndividuation && !isMember

/**
 * The user fields are reset to the same defaults their declarations use, such as "0" for userId.
 * The remembered process types and the filter quota are cleared as well. The event is posted last,
 * so listeners read the reset values. Device identifiers and first-start flags are left unchanged.
 */
fun logout() {
    userId = "0"
    loginMode = ""
    isMember = false
    userInfo = UserBean()
    isLogin = false
    lastWmProcessType = ""
    wmBatchApplySameProcessType = ""
    WmProcessPickOptionFilter.updateQuota(null)
    postEvent("wmAccountChanged")
}

/**
 * Blank keys are ignored. If the key is already present, nothing is written. Otherwise the set is
 * rewritten, which also normalises the text: " a, ,b" plus "c" is stored as "a,b,c", in insertion
 * order.
 */
fun markWmProcessConsumeTipShown(rateKey: String) {
    if (rateKey.isBlank()) return
    val set = parseRateKeyCsv(wmProcessConsumeTipShownKeysCsv).toMutableSet()
    if (!set.add(rateKey)) return
    wmProcessConsumeTipShownKeysCsv = set.joinToString(",")
}

/**
 * An empty string splits to [""], which the filter drops, so "" parses to an empty set.
 */
private fun parseRateKeyCsv(csv: String): Set<String> {
    return csv.split(',')
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .toSet()
}

//重置每日图片去水印次数
fun resetPictureRemoveWatermarkCount() {
    // startAppTime is only re-stamped when a reset happens. It therefore holds the time of the
    // first call on the current day, not of each launch.
    if (!TimeUtil.isToday(startAppTime)) {
        pictureRemoveWatermarkCount = 0
        startAppTime = System.currentTimeMillis()
    }
}

/** 该处理类型的消耗提示是否尚未展示过 */
fun shouldShowWmProcessConsumeTip(rateKey: String): Boolean {
    // A blank key returns false, so it never triggers a tip. This matches
    // markWmProcessConsumeTipShown, which never stores blank keys.
    if (rateKey.isBlank()) return false
    return !parseRateKeyCsv(wmProcessConsumeTipShownKeysCsv).contains(rateKey)
}
