/*
 * Turns a pasted link into a workspace item. The link is trimmed, then a duration cap is chosen:
 * the caller's probed seconds if positive, otherwise a remote probe for direct video links. The
 * network parse runs on the IO dispatcher under a 45-second timeout. probeDurationSecForLink lets
 * a caller probe first and pass the result back in.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.util.WmVideoDurationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** 外链导入：解析链接并转换为工作区条目 */
object WmLinkImportSupport {

    const val PARSE_TIMEOUT_MS = 45_000L

    suspend fun parseLinkToWorkspaceItem(url: String, probedDurationSec: Int? = null): WmWorkspaceItem? {
        val link = url.trim()
        if (link.isEmpty()) return null
        val data = withContext(Dispatchers.IO) {
            // If the timeout passes, withTimeout throws a cancellation exception instead of
            // returning null.
            withTimeout(PARSE_TIMEOUT_MS) {
                // A probed value of 0 or less is ignored, so a direct link is probed again here.
                val cap = probedDurationSec?.takeIf { it > 0 }
                    ?: if (WmVideoDurationUtil.isLikelyDirectVideoUrl(link)) {
                        WmVideoDurationUtil.durationSecForRemoteUrl(link)
                    } else {
                        null
                    }
                NetManager.wmSourceLinkSuspend(link, cap)
            }
        }
        // A null parse result gives null.
        return data?.toWorkspaceItem()
    }

    /**
     * 直链探测远程文件时长（秒）；非直链或探测失败则返回 null。
     */
    suspend fun probeDurationSecForLink(url: String): Int? {
        val link = url.trim()
        if (link.isEmpty() || !WmVideoDurationUtil.isLikelyDirectVideoUrl(link)) return null
        return withContext(Dispatchers.IO) {
            WmVideoDurationUtil.durationSecForRemoteUrl(link)?.toInt()?.takeIf { it > 0 }
        }
    }
}
