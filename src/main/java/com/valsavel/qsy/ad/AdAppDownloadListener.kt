package com.valsavel.qsy.ad

import com.bytedance.sdk.openadsdk.TTAppDownloadListener

/** Download callbacks of app-install ads; the app reacts to none of them. */
abstract class AdAppDownloadListener : TTAppDownloadListener {
    override fun onIdle() {}
    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {}
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {}
    override fun onInstalled(fileName: String?, appName: String?) {}
}
