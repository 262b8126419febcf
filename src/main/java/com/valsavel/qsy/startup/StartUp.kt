package com.valsavel.qsy.startup

import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import com.common.frame.extension.postEvent
import com.google.gson.Gson
import com.valsavel.qsy.BuildConfig
import com.valsavel.qsy.bean.AppInfo
import com.valsavel.qsy.bean.DataDictionary
import com.valsavel.qsy.bean.resolvedBatchlink
import com.valsavel.qsy.bean.resolvedLnkimp
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter
import com.valsavel.qsy.constant.EventIdentity
import com.valsavel.qsy.constant.androidId
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.imei
import com.valsavel.qsy.constant.mac
import com.valsavel.qsy.constant.oaid
import com.valsavel.qsy.constant.umPid
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Outcome of a `/start/up` pull: whether it succeeded and whether the erase (wm) config changed. */
data class StartUpPullResult(val success: Boolean, val wmConfigChanged: Boolean)

/** Signals for Compose screens that depend on the start-up config. */
object WmStartupUiSignals {
    /** Bumped whenever the process-pick config (or the quota narrowing it) changes. */
    val processPickConfigRevision: MutableIntState = mutableIntStateOf(0)

    fun bumpProcessPickConfigRevision() {
        processPickConfigRevision.intValue = processPickConfigRevision.intValue + 1
    }
}

private val gson = Gson()

/**
 * Pulls `/start/up` (up to [attempts] tries), stores its appInfo, and when the erase config changed
 * bumps [WmStartupUiSignals] and, if [postConfigChangedEvent], posts `startupWmConfigChanged`.
 */
suspend fun pullStartUpWithRetries(postConfigChangedEvent: Boolean = true, attempts: Int = 3): StartUpPullResult {
    var fresh: AppInfo? = null
    for (i in 1..attempts) {
        fresh = try {
            withContext(Dispatchers.IO) { NetManager.unwrap(requestStartUp()) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (fresh != null || i == attempts) break
        delay(500L * i)
    }
    val info = fresh ?: return StartUpPullResult(success = false, wmConfigChanged = false)
    val changed = wmConfigKey(appInfo.dataDictionary) != wmConfigKey(info.dataDictionary)
    withContext(Dispatchers.Main) {
        appInfo = info
        if (changed) {
            WmStartupUiSignals.bumpProcessPickConfigRevision()
            if (postConfigChangedEvent) postEvent("startupWmConfigChanged")
        }
    }
    return StartUpPullResult(success = true, wmConfigChanged = changed)
}

private suspend fun requestStartUp() = NetManager.api.getAppInfo(
    udid = EventIdentity.udid,
    channel = EventIdentity.channel,
    sysOs = "android",
    productVersion = BuildConfig.VERSION_NAME,
    sysVersion = Build.VERSION.RELEASE.orEmpty(),
    deviceBrand = Build.BRAND.orEmpty(),
    deviceModel = Build.MODEL.orEmpty(),
    androidid = androidId,
    imei = imei,
    mac = mac,
    umengPid = umPid,
    oaid = oaid,
    efrom = EventIdentity.efrom,
    openVpn = false,
)

/** The parts of the config that shape the erase pages (home mode, link import, process picking). */
private fun wmConfigKey(d: DataDictionary): String = gson.toJson(
    listOf(
        d.resolvedUiMode(), d.resolvedLnkimp(), d.resolvedBatchlink(), d.apiModel, d.wmDefaultProcessKey,
        d.wmProcessPickLabels, d.wmProcessPickOrder, d.wmProcessPickDemoUrls, d.wmProcessConsumeRates,
    )
)

/** After a login, logout or payment: reloads the account's quota, which narrows the process types offered. */
suspend fun refreshWmSessionAfterAccountChange() {
    val quota = NetManager.wmQuotaSuspend()
    withContext(Dispatchers.Main) { WmProcessPickOptionFilter.updateQuota(quota) }
}
