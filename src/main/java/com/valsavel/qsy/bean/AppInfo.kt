package com.valsavel.qsy.bean

import com.google.gson.JsonObject
import com.valsavel.qsy.bean.wm.WmProcessPickDemoUrls
import com.valsavel.qsy.bean.wm.WmProcessPickLabels

/** `/start/up` payload, stored whole as `appInfo` (CacheStore). */
data class AppInfo(
    val dataDictionary: DataDictionary = DataDictionary(),
    val startPopPage: Boolean = false,
    val startIcon: Boolean = false,
    val upgrade: JsonObject? = null,
    val branners: JsonObject? = null,
    val tip: Int = 0,
)

/** Server-side switches and texts of `/start/up` (`appInfo.dataDictionary`). */
data class DataDictionary(
    val appDomainUrl: String = "",
    val userAgree: String = "",
    val privateAgree: String = "",
    val paymentAgree: String = "",
    val memberlock: String = "",
    val shareUrl: String = "",
    val shareTitle: String = "",
    val shareContent: String = "",
    val showad: Boolean = false,
    val autotips: Boolean = false,
    val prelogin: Boolean = false,
    val videojc: String = "",
    val picfree: Int = 0,
    val picslimit: Int = 0,
    val picsdesc: String = "",
    val wxpay: Boolean = false,
    val alipay: Boolean = false,
    val uiMode: String? = null,
    val lnkimp: Boolean? = null,
    val batchlink: Boolean? = null,
    val useHelp: String = "",
    val autoAgreedkqsy: String = "",
    val apiModel: String? = null,
    val wmDefaultProcessKey: String? = null,
    val wmProcessPickLabels: WmProcessPickLabels? = null,
    val wmProcessPickOrder: List<String>? = null,
    val wmProcessPickDemoUrls: WmProcessPickDemoUrls? = null,
    val wmProcessConsumeRates: Any? = null,
)

/** "legacy" when the server asks for the old home page, else "v2" (also when absent or unknown). */
fun DataDictionary.resolvedUiMode(): String =
    if (uiMode?.trim().equals("legacy", ignoreCase = true)) "legacy" else "v2"

/** Link import on the home page; on unless the server turns it off. */
fun DataDictionary.resolvedLnkimp(): Boolean = lnkimp ?: true

/** Batch link import; on unless the server turns it off. */
fun DataDictionary.resolvedBatchlink(): Boolean = batchlink ?: true
