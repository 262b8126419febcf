package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.constant.appInfo

/** Which erase backend the server runs ("ghostcut" or "aliyun"): the start-up config's, else the latest quota's. */
object WmApiModelHolder {
    fun resolvedApiModel(): String? =
        appInfo.dataDictionary.apiModel?.trim()?.takeIf { it.isNotEmpty() }
            ?: WmProcessPickOptionFilter.latestQuota?.apiModel?.trim()?.takeIf { it.isNotEmpty() }

    fun isGhostcut(): Boolean = resolvedApiModel().equals("ghostcut", ignoreCase = true)
}
