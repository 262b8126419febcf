package com.valsavel.qsy.constant

import com.valsavel.qsy.http.NetManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Fixed addresses the app opens; the agreements come from the start-up config. They are served by the
 * app server, so each is taken on the server base-URL setting (its path kept, its host replaced).
 */
object Constant {
    val userAgreeUrl: String get() = onServer(appInfo.dataDictionary.userAgree)
    val privateAgreeUrl: String get() = onServer(appInfo.dataDictionary.privateAgree)
    val paymentAgreeUrl: String get() = onServer(appInfo.dataDictionary.paymentAgree)
    val memberlockUrl: String get() = onServer(appInfo.dataDictionary.memberlock)

    private fun onServer(url: String): String {
        val parsed = url.toHttpUrlOrNull() ?: return url
        val path = parsed.encodedPath.removePrefix("/") + (parsed.encodedQuery?.let { "?$it" } ?: "")
        return NetManager.baseUrl + path
    }
}
