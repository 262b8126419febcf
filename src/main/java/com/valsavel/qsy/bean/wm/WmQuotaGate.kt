/*
 * Decides whether an image upload, a home video upload, a link import or a workspace batch may go
 * ahead. Each gate returns true to proceed, or false after it has shown a toast or dialog through
 * WmVipNavigator. The public suspend gates fetch a WmQuotaPayload on Dispatchers.IO with
 * fetchWmQuota and read the UI mode from appInfo. Trial-channel users are checked against trial
 * denial messages first. Other users go through the member-detail daily guard and the
 * WmQuotaEvaluator tier prechecks. Workspace batches are checked against the paid minutes pool for
 * effective cycle members and through one server check per clip for everyone else.
 */
package com.valsavel.qsy.bean.wm

import android.app.Activity
import android.content.Context
import com.common.frame.bean.ResponseThrowable
import com.valsavel.qsy.MyApp
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.ui.wm.WmVipNavigator
import com.valsavel.qsy.util.WmVideoUploadConstraints
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 额度门闸：首页图片 / 视频上传、链接导入与工作台批量处理前的额度校验。
 *
 * - 免费用户按 [WmQuotaPayload.memberDetail]「今日用量」、试用渠道与按用户等级的本地预检校验。
 * - 工作台批量：有效周期会员按付费分钟池累计校验；其余逐条走服务端额度校验。
 */
object WmQuotaGate {

    /**
     * Shown by every gate when the member-detail window is active but memberDetail.dailyQuota is
     * null, so the daily usage cannot be checked and the gate blocks.
     */
    private const val DETAIL_QUOTA_INCOMPLETE = "权益数据暂不完整，无法校验今日用量，请稍后再试"
    /**
     * Fallback denial text for home uploads and link-import errors. It is also the value that
     * maybeTrialExceededDialog compares trial messages against.
     */
    private const val FALLBACK_HOME_BATCH_VIP = "视频处理时长不足，请前往会员中心购买"
    /**
     * Fallback denial text when a workspace server check refuses a clip.
     */
    private const val FALLBACK_WS_VIP = "所选素材额度不足或未满足次数/时长限制。"

    /**
     * Builds the retention context passed to VIP dialogs, or returns null when there is no process
     * type or no duration to describe.
     */
    private fun retentionForVideo(
        processType: String?,
        list: List<Int>,
        batchUpload: Boolean,
        payload: WmQuotaPayload? = null,
    ): WmVipRetentionContext? {
        var pt = processType?.trim().orEmpty()
        // A ghostcut-model payload with no process type is treated as VIDEO_MOVING_ERASE, so its
        // dialogs still carry a retention context. Callers that omit payload skip this default.
        if (pt.isEmpty() && payload != null && payload.isGhostcutModel()) {
            pt = "VIDEO_MOVING_ERASE"
        }
        // An empty list yields null. handleLinkImportApiError always passes emptyList(), so its
        // dialogs never get a retention context.
        if (pt.isEmpty() || list.isEmpty()) return null
        return WmVipRetentionContext.forVideoRetention(pt, list, batchUpload)
    }

    /**
     * Returns true only when it has shown the trial-exceeded dialog. Callers then stop and show
     * nothing else.
     */
    private fun maybeTrialExceededDialog(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String?,
        durationsSec: List<Int>,
        vipFallback: String,
        batchUpload: Boolean,
    ): Boolean {
        // With no durations there is nothing to check against the trial tier, so the caller's own
        // denial path runs.
        if (durationsSec.isEmpty()) return false
        val trialMsg = when {
            !processType.isNullOrBlank() ->
                WmQuotaEvaluator.trialTierUploadDeniedMessageOrNull(payload, processType.trim(), durationsSec)
            payload.isGhostcutModel() ->
                WmQuotaEvaluator.trialGhostcutUploadDeniedMessageWhenProcessTypeUnset(payload, durationsSec)
            else -> null
        }
        // The dialog is shown only when the trial message equals vipFallback exactly. A fallback
        // built by vipMessageTrialOrFallback matches when it was taken from the same trial
        // message, for example for home uploads. A fixed fallback such as FALLBACK_WS_VIP matches
        // only if the evaluator returns that very text.
        if (trialMsg == null || vipFallback != trialMsg) return false
        WmVipNavigator.trialExceededDialog(
            activity,
            trialMsg,
            retentionForVideo(processType, durationsSec, batchUpload, payload),
        )
        return true
    }

    /**
     * Picks the text for a video denial: the non-empty trial message for trial-channel payloads,
     * otherwise the given fallback. Unlike ensureLinkImportFreeTrialOk, it adds no
     * VIDEO_LOGO_ERASE default when the type is unset.
     */
    private fun vipMessageTrialOrFallback(
        payload: WmQuotaPayload,
        processType: String?,
        durationsSec: List<Int>,
        fallback: String,
    ): String {
        if (!WmQuotaEvaluator.trialChannelGlobEligible(payload)) return fallback
        val msg = when {
            !processType.isNullOrBlank() ->
                WmQuotaEvaluator.trialTierUploadDeniedMessageOrNull(
                    payload,
                    processType.trim(),
                    durationsSec,
                )
            payload.isGhostcutModel() ->
                WmQuotaEvaluator.trialGhostcutUploadDeniedMessageWhenProcessTypeUnset(payload, durationsSec)
            else -> null
        }
        return msg?.takeIf { it.isNotEmpty() } ?: fallback
    }

    /**
     * 链接导入前的粗校验；[url] 不参与判断。
     */
    suspend fun ensureLinkImport(
        activity: Activity?,
        @Suppress("UNUSED_PARAMETER") url: String,
        processType: String? = null,
    ): Boolean {
        // Members and non-v2 modes are never blocked here.
        if (!shouldApplyWmChecks()) return true
        // A null payload means the quota could not be fetched. The user gets a toast plus the VIP
        // route and the import is refused.
        val payload = withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
            WmVipNavigator.toastThenVip(activity, "无法获取额度信息，请检查网络后重试")
            return false
        }
        // An active member-detail window without a dailyQuota cannot be evaluated, so the import
        // is blocked with a plain toast instead of a VIP prompt.
        if (WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) &&
            payload.memberDetail?.dailyQuota == null
        ) {
            WmVipNavigator.toastOnly(DETAIL_QUOTA_INCOMPLETE)
            return false
        }
        // No duration is known yet, so this only asks whether any video consumption is possible at
        // all. The exact check runs after parsing.
        if (!WmQuotaEvaluator.anyRoughVideoConsumptionPossible(payload)) {
            WmVipNavigator.toastThenVip(
                activity,
                "额度不足，无法导入链接。3 秒后跳转会员中心",
            )
            return false
        }
        return true
    }

    /**
     * 链接解析出 durationSec 后再校验。
     */
    suspend fun ensureLinkImportAfterParsed(
        activity: Activity?,
        item: WmWorkspaceItem,
        processType: String? = null,
    ): Boolean {
        val mode = resolvedUiMode(appInfo.dataDictionary)
        // Outside v2 there is no duration gate. A null duration from resolveItemDurationSec also
        // lets the item through.
        if (mode != "v2") return true
        val sec = withContext(Dispatchers.IO) { resolveItemDurationSec(item) } ?: return true
        return ensureLinkImportWithDuration(activity, sec, processType)
    }

    /** 已知 durationSec（如链接粗探测）时校验。 */
    suspend fun ensureLinkImportWithDuration(
        activity: Activity?,
        durationSec: Int,
        processType: String? = null,
    ): Boolean {
        val mode = resolvedUiMode(appInfo.dataDictionary)
        // A zero or negative duration is treated as unknown and passes unchecked.
        if (mode != "v2" || durationSec <= 0) return true
        val payload = withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
            WmVipNavigator.toastThenVip(activity, "无法获取额度信息，请检查网络后重试")
            return false
        }
        // Delegates to the private non-suspend overload, which takes the payload already fetched.
        return ensureLinkImportWithDuration(activity, payload, durationSec, processType)
    }

    /**
     * Image gate: member-detail completeness first, then WmQuotaEvaluator.imageOk. Denials are
     * routed to toastImageDenied to pick the message.
     */
    suspend fun ensureImageProcess(activity: Activity?): Boolean {
        if (!shouldApplyWmChecks()) return true
        val payload = withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
            WmVipNavigator.toastThenVip(activity, "无法获取额度信息")
            return false
        }
        if (WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) &&
            payload.memberDetail?.dailyQuota == null
        ) {
            WmVipNavigator.toastOnly(DETAIL_QUOTA_INCOMPLETE)
            return false
        }
        if (!WmQuotaEvaluator.imageOk(payload)) {
            toastImageDenied(activity, payload)
            return false
        }
        return true
    }

    /**
     * Home video gate for local files. Reads every file's duration, applies the trial or tier
     * quota checks to non-members in v2, then applies the global max-duration limit.
     */
    suspend fun ensureHomeVideoUpload(
        activity: Activity?,
        paths: List<String>,
        processType: String? = null,
        deferMemberDetailDayMessages: Boolean = false,
        batchUpload: Boolean = false,
    ): Boolean {
        // An empty selection is refused rather than passed.
        if (paths.isEmpty()) return false
        val modeV2 =
            resolvedUiMode(appInfo.dataDictionary) == "v2"
        if (modeV2) {
            val durations =
                withContext(Dispatchers.IO) { resolvePathDurationsSec(paths) }
            // resolvePathDurationsSec returns fewer entries than paths when some duration cannot
            // be read. Any mismatch rejects the whole selection, so later checks can pair
            // durations with paths one to one.
            if (durations.size != paths.size) {
                WmVipNavigator.toastThenVip(
                    activity,
                    "无法读取部分视频的时长，请更换素材后再试",
                )
                return false
            }
            // The payload is fetched even for members, because the global duration limit below
            // applies to every v2 upload.
            val payload =
                withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
                    WmVipNavigator.toastThenVip(
                        activity,
                        "无法获取额度信息，请检查网络后重试",
                    )
                    return false
                }
            // The trial branch and the tier branch are exclusive. A trial-channel payload is never
            // run through the member-detail or tier prechecks here.
            if (shouldApplyWmChecks()) {
                if (WmQuotaEvaluator.trialChannelGlobEligible(payload)) {
                    if (!ensureLinkImportFreeTrialOk(activity, payload, processType, durations, batchUpload)) return false
                } else {
                    if (!ensureHomeVideoUploadTierChecks(
                            activity = activity,
                            payload = payload,
                            paths = paths,
                            processType = processType,
                            deferMemberDetailDayMessages = deferMemberDetailDayMessages,
                            batchUpload = batchUpload,
                            durations = durations,
                        )
                    ) {
                        return false
                    }
                }
            }
            // Runs after the quota checks and for members too. The first file over
            // payload.maxVideoDurationSec stops the upload with its own message.
            val v =
                WmVideoUploadConstraints.firstGlobalDurationViolation(
                    durations,
                    payload.maxVideoDurationSec,
                    payload.maxVideoDurationExceededMessage,
                )
            if (v != null) {
                WmVipNavigator.toastOnly(v.message)
                return false
            }
            return true
        }

        if (!shouldApplyWmChecks()) return true
        val payload = withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
            WmVipNavigator.toastThenVip(
                activity,
                "无法获取额度信息，请检查网络后重试",
            )
            return false
        }
        val durations =
            withContext(Dispatchers.IO) { resolveLegacyDurationsSec(paths) }
        if (durations.size != paths.size) {
            WmVipNavigator.toastThenVip(
                activity,
                "无法读取部分视频的时长，请更换素材后再试",
            )
            return false
        }
        return ensureHomeVideoUploadTierChecks(
            activity = activity,
            payload = payload,
            paths = paths,
            processType = processType,
            deferMemberDetailDayMessages = deferMemberDetailDayMessages,
            batchUpload = batchUpload,
            durations = durations,
        )
    }

    /**
     * Single-duration form of the home checks, used for link imports. paths is listOf("link"), so
     * the paid-minutes-pool branch, which needs more than one path, is never taken.
     */
    private fun ensureLinkImportWithDuration(
        activity: Activity?,
        payload: WmQuotaPayload,
        durationSec: Int,
        processType: String?,
    ): Boolean {
        val durations = listOf(durationSec)
        if (shouldApplyWmChecks()) {
            if (WmQuotaEvaluator.trialChannelGlobEligible(payload)) {
                // batchUpload is left at its default of false, because a link import is always one
                // item.
                if (!ensureLinkImportFreeTrialOk(activity, payload, processType, durations)) return false
            } else if (!ensureHomeVideoUploadTierChecks(
                    activity = activity,
                    payload = payload,
                    paths = listOf("link"),
                    processType = processType,
                    deferMemberDetailDayMessages = false,
                    batchUpload = false,
                    durations = durations,
                )
            ) {
                return false
            }
        }
        // The global duration limit is checked after the quota checks, for members as well, the
        // same as for local uploads.
        val violation =
            WmVideoUploadConstraints.globalDurationViolation(
                durationSec,
                payload.maxVideoDurationSec,
                payload.maxVideoDurationExceededMessage,
            )
        if (violation != null) {
            WmVipNavigator.toastOnly(violation.message)
            return false
        }
        return true
    }

    /** 试用渠道门闸：先看试用额度文案，再按处理类型预检。 */
    private fun ensureLinkImportFreeTrialOk(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String?,
        durations: List<Int>,
        batchUpload: Boolean = false,
    ): Boolean {
        // The trimmed process type decides which trial rule applies. An empty type falls through
        // to the ghostcut-model rule or to the VIDEO_LOGO_ERASE default.
        val pt = processType?.trim().orEmpty()
        // For example, a blank type on a non-ghostcut payload is judged as VIDEO_LOGO_ERASE, so a
        // trial user still gets a concrete trial message.
        val trialMsg = when {
            pt.isNotEmpty() ->
                WmQuotaEvaluator.trialTierUploadDeniedMessageOrNull(payload, pt, durations)
            payload.isGhostcutModel() ->
                WmQuotaEvaluator.trialGhostcutUploadDeniedMessageWhenProcessTypeUnset(payload, durations)
            else ->
                WmQuotaEvaluator.trialTierUploadDeniedMessageOrNull(
                    payload,
                    "VIDEO_LOGO_ERASE",
                    durations,
                )
        }
        // Any trial denial ends the check with the trial dialog before the tier precheck runs.
        if (trialMsg != null) {
            WmVipNavigator.trialExceededDialog(
                activity,
                trialMsg,
                retentionForVideo(processType, durations, batchUpload, payload),
            )
            return false
        }
        // The tier precheck runs with interlocked set to false. Without a type, any upload mode
        // that fits the durations is enough.
        val denied = if (pt.isNotEmpty()) {
            !WmQuotaEvaluator.videoUploadPrecheckByUserTier(payload, pt, durations, false)
        } else {
            !WmQuotaEvaluator.canProceedUploadAnyMode(payload, durations)
        }
        if (denied) {
            // The tier denial also uses the trial-exceeded dialog, with the fixed home fallback
            // text.
            val fallback = FALLBACK_HOME_BATCH_VIP
            WmVipNavigator.trialExceededDialog(
                activity,
                fallback,
                retentionForVideo(processType, durations, batchUpload, payload),
            )
            return false
        }
        return true
    }

    /**
     * 工作台批量派发前：有效周期会员按付费分钟池累计校验；其余逐条走服务端额度校验。
     */
    suspend fun ensureWorkspaceProcess(
        activity: Activity?,
        processType: String,
        items: List<WmWorkspaceItem>,
    ): Boolean {
        // An empty item list is refused.
        if (items.isEmpty()) return false
        // In a batch, items that already have a processedVideoUrl are skipped. A single item is
        // checked even if it was processed before.
        val pending =
            if (items.size > 1) items.filter { it.processedVideoUrl.isNullOrBlank() } else items
        // If every batch item is already processed there is nothing to charge, so the batch
        // passes.
        if (pending.isEmpty()) return true
        if (resolvedUiMode(appInfo.dataDictionary) != "v2") return true
        val payload = withContext(Dispatchers.IO) { fetchWmQuota() } ?: run {
            WmVipNavigator.toastThenVip(activity, "无法获取额度信息")
            return false
        }
        // Members outside an active member-detail window pass without further checks.
        if (!needsWorkspaceQuotaGate(payload)) return true

        // A null result means at least one pending item has an unreadable or non-positive
        // duration, so the whole batch is refused.
        val durations = resolveWorkspaceItemDurationsSec(pending) ?: run {
            WmVipNavigator.toastThenVip(activity, "无法读取部分素材时长，请重新上传或更换视频")
            return false
        }
        // The member-detail daily guard runs first. It blocks only when it has shown a message.
        if (blockMemberDetailWorkspaceIfNeeded(payload, processType, pending.size, durations)) {
            return false
        }
        // More than one pending item counts as a batch upload for the retention context.
        val batchUpload = pending.size > 1
        // Users who are not effective cycle members are checked clip by clip on the server instead
        // of against the minutes pool.
        if (!WmCycleMembership.isEffectiveCycleMember(payload)) {
            return ensureWorkspaceProcessByServerCheck(
                activity = activity,
                payload = payload,
                processType = processType,
                durations = durations,
                batchUpload = batchUpload,
            )
        }
        // Cycle members are checked once against the summed minutes. The alert is shown on Main
        // because this function may run on another dispatcher.
        return if (WmQuotaEvaluator.paidMinutesPoolCoversBatch(payload, processType, durations)) {
            true
        } else {
            withContext(Dispatchers.Main) {
                alertPaidMinutesBatchInsufficient(activity, payload, processType, durations)
            }
            false
        }
    }

    /** 提示批量所需分钟数超过可用分钟池。 */
    internal fun alertPaidMinutesBatchInsufficient(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String,
        durations: List<Int>,
    ) {
        // Both figures are printed without trailing zeros, and zero is forced to scale 0, so a
        // zero value shows as "0". For example, needed 2.50 prints "2.5", 3.00 prints "3", and 10
        // prints "10" instead of 1E+1.
        val needed = WmQuotaEvaluator.totalMinutesNeeded(durations)
        val neededText =
            (if (needed.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else needed.stripTrailingZeros())
                .toPlainString()
        val pool = WmQuotaEvaluator.usableMinutesPoolForVideoMode(payload, processType)
        val poolText =
            (if (pool.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else pool.stripTrailingZeros())
                .toPlainString()
        // The string is resolved through the application instance when there is no activity.
        val context: Context = activity ?: MyApp.instance
        // The retention context is always built as a batch and without a payload, so the ghostcut
        // default process type does not apply here.
        WmVipNavigator.quotaExceededDialog(
            activity,
            context.getString(R.string.wm_workspace_batch_minutes_insufficient, neededText, poolText),
            retentionForVideo(processType, durations, true),
        )
    }

    /**
     * 首页视频上传的本地门闸：多文件且走付费分钟池时校验分钟池，否则按处理类型预检。
     */
    private fun ensureHomeVideoUploadTierChecks(
        activity: Activity?,
        payload: WmQuotaPayload,
        paths: List<String>,
        processType: String?,
        deferMemberDetailDayMessages: Boolean,
        batchUpload: Boolean,
        durations: List<Int>,
    ): Boolean {
        // Every home and link tier check first requires a complete member-detail daily quota while
        // that window is active.
        if (
            WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) &&
            payload.memberDetail?.dailyQuota == null
        ) {
            WmVipNavigator.toastOnly(DETAIL_QUOTA_INCOMPLETE)
            return false
        }
        val pt = processType?.trim().orEmpty()
        // The paid minutes pool applies only to multi-file uploads with an explicit type that
        // WmQuotaEvaluator maps to the pool. A single file or a blank type takes the per-tier
        // precheck.
        val usesMappedType =
            paths.size > 1 &&
                pt.isNotEmpty() &&
                WmQuotaEvaluator.usesPaidMinutesPoolBatch(
                    payload,
                    pt,
                )
        if (usesMappedType) {
            if (WmQuotaEvaluator.paidMinutesPoolCoversBatch(payload, pt, durations)) {
                return true
            }
            alertPaidMinutesBatchInsufficient(activity, payload, pt, durations)
            return false
        }
        // deferMemberDetailDayMessages turns off interlocked, so the precheck can pass and leave
        // member-detail day limits to a later step.
        val allowed = if (pt.isNotEmpty()) {
            WmQuotaEvaluator.videoUploadPrecheckByUserTier(
                payload = payload,
                processType = pt,
                durationsSec = durations,
                interlocked = !deferMemberDetailDayMessages,
            )
        } else {
            WmQuotaEvaluator.canProceedUploadAnyMode(payload, durations)
        }
        if (!allowed) {
            // The denial text is the trial message when one exists for a trial-channel payload,
            // otherwise FALLBACK_HOME_BATCH_VIP. toastHomeVideoDenied then chooses between dialog
            // and toast.
            toastHomeVideoDenied(
                activity = activity,
                payload = payload,
                processType = processType,
                batchCount = paths.size,
                durations = durations,
                fallback = vipMessageTrialOrFallback(
                    payload,
                    processType,
                    durations,
                    FALLBACK_HOME_BATCH_VIP,
                ),
                batchUpload = batchUpload,
            )
            return false
        }
        return true
    }

    /**
     * These two codes mean the member-detail daily count or duration is used up. They get a plain
     * toast with no upgrade offer.
     */
    private fun isMemberDetailDayDenyCode(code: String?): Boolean {
        val trimmed = code?.trim().orEmpty()
        return trimmed == "WM_DETAIL_DAY_COUNT" || trimmed == "WM_DETAIL_DAY_DURATION"
    }

    /**
     * Shows the user a server denial in this order: member-detail day codes as a toast, then the
     * trial dialog when it applies, then a VIP dialog if the code or message calls for an upgrade,
     * otherwise a toast. A blank server text is replaced by fallback.
     */
    internal fun showProcessDeniedFromServer(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String?,
        durations: List<Int>,
        denyCode: String?,
        denyMessage: String?,
        fallback: String,
        batchUpload: Boolean,
    ) {
        val code = denyCode?.trim().orEmpty()
        val userMsg = WmApiMessages.userMessage(code, denyMessage)
        if (isMemberDetailDayDenyCode(code)) {
            WmVipNavigator.toastOnly(userMsg)
            return
        }
        if (maybeTrialExceededDialog(activity, payload, processType, durations, fallback, batchUpload)) {
            return
        }
        if (WmApiMessages.shouldOfferVipUpgrade(code, denyMessage)) {
            WmVipNavigator.quotaExceededDialog(
                activity,
                userMsg.ifBlank { fallback },
                retentionForVideo(processType, durations, batchUpload),
            )
        } else {
            WmVipNavigator.toastOnly(userMsg.ifBlank { fallback })
        }
    }

    /**
     * Turns a link-import API error into user feedback. It returns true when it has shown
     * something and false when the caller should handle the error itself.
     */
    suspend fun handleLinkImportApiError(
        activity: Activity?,
        e: ResponseThrowable,
        processType: String? = null,
        url: String? = null,
        probedDurationSec: Int? = null,
    ): Boolean {
        val code = WmApiMessages.bizCodeOf(e)
        val msg = e.msg
        val userMsg = WmApiMessages.userMessage(code, msg)
        when (code?.trim().orEmpty()) {
            "WM_VIDEO_DURATION_EXCEEDED" -> {
                // The duration comes from the caller's probe when positive, otherwise from probing
                // the url. A null or blank url leaves it null.
                val durationSec =
                    probedDurationSec?.takeIf { it > 0 }
                        ?: url?.takeIf { it.isNotBlank() }?.let { WmLinkImportSupport.probeDurationSecForLink(it) }
                // With no duration known, a trial-channel payload with a trial fallback gets the
                // trial dialog. In every other case the server message is shown as a toast.
                if (durationSec == null) {
                    if (shouldApplyWmChecks()) {
                        val payload = withContext(Dispatchers.IO) { fetchWmQuota() }
                        if (payload != null && WmQuotaEvaluator.trialChannelGlobEligible(payload)) {
                            val trialFallback =
                                WmQuotaEvaluator.trialLinkImportDurationDeniedFallbackOrNull(payload, processType)
                            if (trialFallback != null) {
                                WmVipNavigator.trialExceededDialog(
                                    activity,
                                    trialFallback,
                                    retentionForVideo(processType, emptyList(), false, payload),
                                )
                                return true
                            }
                        }
                    }
                    WmVipNavigator.toastOnly(userMsg)
                    return true
                }
                // The local gate runs again with the known duration. If it blocks, it has already
                // shown its own message. If it passes, the server's message is shown. Either way
                // the error counts as handled.
                val pass = ensureLinkImportWithDuration(activity, durationSec, processType)
                if (pass) WmVipNavigator.toastOnly(userMsg)
                return true
            }
            "WM_DETAIL_DAY_COUNT",
            "WM_DETAIL_DAY_DURATION",
            -> {
                // Member-detail daily limits are only reported, never turned into an upgrade
                // offer.
                WmVipNavigator.toastOnly(userMsg)
                return true
            }
            else -> {
                // Other errors are handled here only when an upgrade should be offered. Otherwise
                // false lets the caller show its own error.
                if (WmApiMessages.shouldOfferVipUpgrade(code, msg)) {
                    val fallback = userMsg.ifBlank { FALLBACK_HOME_BATCH_VIP }
                    WmVipNavigator.quotaExceededDialog(
                        activity,
                        fallback,
                        retentionForVideo(processType, emptyList(), batchUpload = false),
                    )
                    return true
                }
                return false
            }
        }
    }

    private fun vipMessageImageTrialOrFallback(payload: WmQuotaPayload, fallback: String): String {
        if (!WmQuotaEvaluator.trialChannelGlobEligible(payload)) return fallback
        return WmQuotaEvaluator.trialImageDeniedMessageOrNull(payload)?.takeIf { it.isNotEmpty() } ?: fallback
    }

    /**
     * Chooses how to report an image denial. A trial image message wins and is shown without
     * checking trial-channel eligibility. Otherwise the text comes from the member-detail guard
     * when that window is active, or the generic fallback.
     */
    private fun toastImageDenied(activity: Activity?, payload: WmQuotaPayload) {
        WmQuotaEvaluator.trialImageDeniedMessageOrNull(payload)?.let {
            WmVipNavigator.imageQuotaExceededDialog(activity, it)
            return
        }
        val memberDetail = payload.memberDetail?.dailyQuota
        val fallback = "图片处理次数不足，请前往会员中心购买"
        // Without an active member-detail window or a daily quota, the daily guard cannot explain
        // the denial, so the generic dialog is shown.
        if (!WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) || memberDetail == null) {
            WmVipNavigator.imageQuotaExceededDialog(activity, fallback)
            return
        }
        // canImage returns a pair of allowed flag and message. A guard denial with a non-blank
        // message becomes a toast. Any other case falls through to the fallback dialog.
        val guard = WmMemberDetailDailyGuard.canImage(payload, 1)
        if (!guard.first) {
            val detailMsg = guard.second?.trim().orEmpty()
            if (detailMsg.isNotEmpty()) {
                WmVipNavigator.toastOnly(detailMsg)
                return
            }
        }
        WmVipNavigator.imageQuotaExceededDialog(activity, fallback)
    }

    private fun toastWorkspaceDenied(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String,
        batchCount: Int,
        durations: List<Int>,
        fallback: String,
        batchUpload: Boolean,
    ) {
        if (maybeTrialExceededDialog(activity, payload, processType, durations, fallback, batchUpload)) {
            return
        }
        val memberDetail = payload.memberDetail?.dailyQuota
        if (!WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) || memberDetail == null) {
            WmVipNavigator.quotaExceededDialog(activity, fallback, retentionForVideo(processType, durations, batchUpload))
            return
        }
        val guard = WmMemberDetailDailyGuard.canWorkspaceBatch(payload, processType, batchCount, durations)
        if (!guard.first) {
            val detailMsg = guard.second?.trim().orEmpty()
            if (detailMsg.isNotEmpty()) {
                WmVipNavigator.toastOnly(detailMsg)
                return
            }
        }
        WmVipNavigator.quotaExceededDialog(activity, fallback, retentionForVideo(processType, durations, batchUpload))
    }

    /**
     * Chooses how to report a home video denial. The trial dialog comes first, then a
     * member-detail guard toast when the window is active and has a message, and otherwise the
     * quota-exceeded dialog with fallback.
     */
    private fun toastHomeVideoDenied(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String?,
        batchCount: Int,
        durations: List<Int>,
        fallback: String,
        batchUpload: Boolean,
    ) {
        if (maybeTrialExceededDialog(activity, payload, processType, durations, fallback, batchUpload)) {
            return
        }
        val memberDetail = payload.memberDetail?.dailyQuota
        if (!WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) || memberDetail == null) {
            WmVipNavigator.quotaExceededDialog(activity, fallback, retentionForVideo(processType, durations, batchUpload, payload))
            return
        }
        // A typed upload is judged with the workspace batch rule for that type. An untyped one
        // uses the home-video batch rule.
        val guard =
            if (!processType.isNullOrBlank()) {
                WmMemberDetailDailyGuard.canWorkspaceBatch(
                    payload,
                    processType.trim(),
                    batchCount,
                    durations,
                )
            } else {
                WmMemberDetailDailyGuard.canHomeVideoBatch(payload, batchCount, durations)
            }
        // A denial with no message, or a guard that now allows, still ends in the fallback dialog,
        // because the tier precheck has already refused.
        if (!guard.first) {
            val detailMsg = guard.second?.trim().orEmpty()
            if (detailMsg.isNotEmpty()) {
                WmVipNavigator.toastOnly(detailMsg)
                return
            }
        }
        WmVipNavigator.quotaExceededDialog(activity, fallback, retentionForVideo(processType, durations, batchUpload, payload))
    }

    /** 详情权益窗口内或需要本地校验时，工作台批量须经过额度门闸 */
    private fun needsWorkspaceQuotaGate(payload: WmQuotaPayload): Boolean =
        WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload) ||
            shouldApplyWmChecks()

    /**
     * Asks the server about each duration in order, on IO. Each clip is judged on its own, not
     * summed. The first network failure or refusal stops the loop and returns false.
     */
    private suspend fun ensureWorkspaceProcessByServerCheck(
        activity: Activity?,
        payload: WmQuotaPayload,
        processType: String,
        durations: List<Int>,
        batchUpload: Boolean,
    ): Boolean {
        // The workspace process type is mapped to the type the quota-check endpoint expects.
        val checkType = WmQuotaPresentation.quotaCheckProcessType(processType)
        for (durationSec in durations) {
            val check = withContext(Dispatchers.IO) {
                fetchServerWmQuotaCheck(checkType, durationSec)
            }
            if (check == null) {
                WmVipNavigator.toastThenVip(activity, "无法获取额度信息，请检查网络后重试")
                return false
            }
            if (check.allowed != true) {
                // The denial is shown on Main and is given the full durations list, not only the
                // clip that failed.
                withContext(Dispatchers.Main) {
                    showProcessDeniedFromServer(
                        activity = activity,
                        payload = payload,
                        processType = processType,
                        durations = durations,
                        denyCode = check.denyCode,
                        denyMessage = check.denyMessage,
                        fallback = FALLBACK_WS_VIP,
                        batchUpload = batchUpload,
                    )
                }
                return false
            }
        }
        return true
    }

    /**
     * 逐条解析素材时长（秒）；任一条无法读取时返回 null。
     */
    private suspend fun resolveWorkspaceItemDurationsSec(items: List<WmWorkspaceItem>): List<Int>? =
        withContext(Dispatchers.IO) {
            // Returns durations in the same order as items, which later checks rely on.
            val out = mutableListOf<Int>()
            for (item in items) {
                val sec = resolveItemDurationSec(item) ?: return@withContext null
                // A zero or negative duration is treated as unreadable, so one bad item fails the
                // whole batch.
                if (sec <= 0) return@withContext null
                out.add(sec)
            }
            out
        }

    /**
     * Returns true only when it has blocked and shown a message. Returning false means later
     * checks still run.
     */
    private fun blockMemberDetailWorkspaceIfNeeded(
        payload: WmQuotaPayload,
        processType: String,
        batchCount: Int,
        durations: List<Int>,
    ): Boolean {
        if (!WmMemberDetailDailyGuard.isMemberDetailWindowActive(payload)) return false
        if (payload.memberDetail?.dailyQuota == null) {
            WmVipNavigator.toastOnly(DETAIL_QUOTA_INCOMPLETE)
            return true
        }
        val guard = WmMemberDetailDailyGuard.canWorkspaceBatch(payload, processType, batchCount, durations)
        // An allowed batch is not blocked here.
        if (guard.first) return false
        val msg = guard.second?.trim().orEmpty()
        if (msg.isNotEmpty()) {
            WmVipNavigator.toastOnly(msg)
            return true
        }
        // A denial with no message does not block here. The later pool or server checks decide
        // instead.
        return false
    }

    /**
     * Local quota checks apply only in the v2 UI mode and only to non-members. The mode is read
     * fresh from appInfo on each call.
     */
    fun shouldApplyWmChecks(): Boolean {
        val mode = resolvedUiMode(appInfo.dataDictionary) == "v2"
        return mode && !isMember
    }
}
