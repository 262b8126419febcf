/*
 * Maps watermark process types, optionally paired with a pro mode, to display text for trackers,
 * workspace tabs and records. Most title methods first try a pick-label title from the app data
 * dictionary. For this, the type or pro mode becomes a rate key, its configured label is formatted
 * and split, and the first line is used. Only when that yields nothing do they fall back to fixed
 * string resources. The Context-taking title methods pass their result through
 * WmProcessPickLabels.mapDisplayCopy.
 */
package com.valsavel.qsy.bean.wm

import android.content.Context
import com.valsavel.qsy.MyApp
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.appInfo

/**
 * process_type 与 pro_mode 在记录/埋点/工作台标签等场景下的展示名称。
 */
object WmProcessTypeLabels {

    /**
     * Callers compare against these after trimming, so surrounding whitespace in a stored type
     * still matches.
     */
    const val LOGO = "VIDEO_LOGO_ERASE"
    const val MOVING = "VIDEO_MOVING_ERASE"
    const val SUBTITLE = "VIDEO_SUBTITLE_ERASE"
    const val VIDEO_PRO = "VIDEO_PRO"

    /**
     * A non-blank pro mode wins over processType and is encoded as a VIDEO_PRO pick result with
     * rate key "pro". Otherwise the trimmed type is returned, or an empty string when it is null.
     */
    private fun rawProcessTypeForLabels(processType: String?, proMode: String? = null): String {
        val mode = proMode?.trim().orEmpty()
        if (mode.isNotEmpty()) {
            return WmProcessPickResult.encode(
                WmProcessPickResult(
                    processType = VIDEO_PRO,
                    rateKey = "pro",
                    proMode = mode,
                ),
            )
        }
        return processType?.trim().orEmpty()
    }

    /** 档位文案中的主标题（splitDisplayLines 第一段）；未配置档位文案时返回 null。 */
    private fun titleFromPickLabels(processType: String?, proMode: String? = null): String? {
        val raw = rawProcessTypeForLabels(processType, proMode)
        // Empty means neither a mode nor a type was given, so no label lookup is attempted.
        if (raw.isEmpty()) return null
        return mainTitleFromPickLabels(raw)
    }

    private fun mainTitleFromPickLabels(processType: String): String? {
        val rateKey = WmProcessRateResolver.rateKeyForProcessType(processType)
        return pickLabelMainTitleForRateKey(rateKey)
    }

    /**
     * Returns null when the dictionary has no pick labels, has none for this key, or the formatted
     * label's first line is blank; callers then fall back to built-in strings.
     */
    fun pickLabelMainTitleForRateKey(rateKey: String): String? {
        val labels = appInfo.dataDictionary.wmProcessPickLabels ?: return null
        val raw = labels.labelForKey(rateKey) ?: return null
        return WmProcessPickLabels.splitDisplayLines(
            WmProcessRateResolver.formatPickLabel(raw, rateKey),
        ).first.takeIf { it.isNotBlank() }
    }

    /**
     * Known types match after trimming, but any other non-blank value is returned untrimmed as the
     * label. Null or blank gives the unknown-tracker string. Resources come from MyApp.instance,
     * so no Context is needed.
     */
    fun trackerLabel(processType: String?): String {
        val res = MyApp.instance
        return when (processType?.trim()) {
            SUBTITLE -> res.getString(R.string.wm_event_tracker_subtitle)
            MOVING -> res.getString(R.string.wm_event_tracker_moving)
            LOGO -> res.getString(R.string.wm_event_tracker_logo)
            else -> processType?.takeIf { it.isNotBlank() } ?: res.getString(R.string.wm_event_tracker_unknown)
        }
    }

    fun workspaceModeTabTitle(ctx: Context, processType: String, afterProcessed: Boolean): String {
        // Pick-label titles are tried only before processing; after processing the tab always uses
        // the built-in "after" strings.
        if (!afterProcessed) {
            titleFromPickLabels(processType)?.let { return WmProcessPickLabels.mapDisplayCopy(it) }
        }
        // A pro type carrying an unrecognised mode returns the generic pro record title whether or
        // not processing is done.
        val pickResult = WmProcessPickResult.decode(processType)
        if (pickResult.isPro) {
            val title = when (pickResult.proMode) {
                "REGION_ERASE" -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_pro_region_tab)
                else ctx.getString(R.string.wm_process_mode_name_pro_region)
                "FULL_ERASE" -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_pro_full_tab)
                else ctx.getString(R.string.wm_process_mode_name_pro_full)
                "SHORT_VIDEO" -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_pro_short_tab)
                else ctx.getString(R.string.wm_process_mode_name_pro_short)
                else -> return WmProcessPickLabels.mapDisplayCopy(ctx.getString(R.string.wm_record_title_pro))
            }
            return WmProcessPickLabels.mapDisplayCopy(title)
        }
        // Any non-pro type other than subtitle or moving, unknown values included, is shown with
        // the logo strings.
        val title = when (processType.trim()) {
            SUBTITLE -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_subtitle_tab)
            else ctx.getString(R.string.wm_process_mode_name_subtitle)
            MOVING -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_moving_tab)
            else ctx.getString(R.string.wm_process_mode_name_moving)
            else -> if (afterProcessed) ctx.getString(R.string.wm_workspace_after_logo_tab)
            else ctx.getString(R.string.wm_process_mode_name_logo)
        }
        return WmProcessPickLabels.mapDisplayCopy(title)
    }

    /**
     * Example: " LOGO " becomes "LOGO", but " X " stays " X " because only the three known types
     * are trimmed; null or blank gives "UNKNOWN".
     */
    fun processTypeKey(processType: String?): String {
        return when (processType?.trim()) {
            LOGO, MOVING, SUBTITLE -> processType.orEmpty().trim()
            else -> processType?.takeIf { it.isNotBlank() } ?: "UNKNOWN"
        }
    }

    /**
     * The fallback order is pick labels (keyed by proMode when present), then the fixed pro-mode
     * titles, then a title by type. An unrecognised proMode makes proRecordTitle return null, so
     * the type decides; unknown types get the logo title.
     */
    fun recordTitle(ctx: Context, processType: String?, proMode: String? = null): String {
        titleFromPickLabels(processType, proMode)?.let { return WmProcessPickLabels.mapDisplayCopy(it) }
        proRecordTitle(ctx, proMode)?.let { return it }
        val title = when (processType?.trim()) {
            LOGO -> ctx.getString(R.string.wm_record_title_logo)
            MOVING -> ctx.getString(R.string.wm_record_title_moving)
            SUBTITLE -> ctx.getString(R.string.wm_record_title_subtitle)
            VIDEO_PRO -> ctx.getString(R.string.wm_record_title_pro)
            else -> ctx.getString(R.string.wm_record_title_logo)
        }
        return WmProcessPickLabels.mapDisplayCopy(title)
    }

    fun proRecordTitle(ctx: Context, proMode: String?): String? {
        val mode = proMode?.trim().orEmpty()
        // A null or blank mode means this is not a pro record, so null lets the caller continue
        // with its own fallback.
        if (mode.isEmpty()) return null
        titleFromPickLabels(VIDEO_PRO, mode)?.let {
            return WmProcessPickLabels.mapDisplayCopy(it)
        }
        // Only these three modes have built-in titles; any other mode returns null rather than a
        // generic pro title.
        return when (mode) {
            "FULL_ERASE" -> ctx.getString(R.string.wm_record_title_pro_full)
            "REGION_ERASE" -> ctx.getString(R.string.wm_record_title_pro_region)
            "SHORT_VIDEO" -> ctx.getString(R.string.wm_record_title_pro_short)
            else -> null
        }?.let { WmProcessPickLabels.mapDisplayCopy(it) }
    }

    /**
     * 仅非 Ghostcut 模型且为水印/字幕去除时，支持旧版源处理同步。
     */
    fun supportsLegacySourceProcessSync(processType: String): Boolean =
        !WmApiModelHolder.isGhostcut() &&
            (
                processType.trim() == LOGO ||
                    processType.trim() == SUBTITLE
                )
}
