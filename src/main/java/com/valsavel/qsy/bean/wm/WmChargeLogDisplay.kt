/*
 * Turns raw charge-log rows into two display strings, a type label and an amount label. typeLabel
 * tries a fixed chain of sources in order and keeps the first non-null result. The sources are a
 * plan title built from remark keywords, the server's changeTypeLabel when it reads as text, a
 * fixed remark table, a fixed scene table, and finally the raw label. The helpers hold no state,
 * and looksLikeInternalCode is shared between them to keep identifier-like strings out of most
 * steps. amountLabel changes text only for PAY_TOPUP rows.
 */
package com.valsavel.qsy.bean.wm

object WmChargeLogDisplay {
    /**
     * 单条流水的「调整类型」展示名，依次取：
     * 1) remark 编码对应的方案标题
     * 2) 非内部编码的 changeTypeLabel
     * 3) remark 映射出的中文名
     * 4) scene 映射出的中文名（如 CONSUME_VIDEO）
     * 5) changeTypeLabel 按 remark 规则映射后的中文名
     * 6) 默认「额度变动」
     */
    fun typeLabel(item: WmChargeLogItem): String {
        // Trimming plus orEmpty means the later steps treat null and blank fields the same way.
        val remark = item.remark?.trim().orEmpty()
        val scene = item.scene?.trim().orEmpty()
        val payloadLabel = item.changeTypeLabel?.trim().orEmpty()

        // The first non-null step wins. For example, "video_pro_full_reerase_paid" matches
        // "pro_full" in labelTitleFromRemark, so its mapRemark table entry is only reached when no
        // title is found.
        val cleaned =
            labelTitleFromRemark(remark)
                ?: payloadLabel.takeIf { it.isNotEmpty() && !looksLikeInternalCode(it) }?.let {
                    normalizeTopupTypeLabel(it)
                }
                ?: mapRemark(remark)
                ?: mapScene(scene)
                ?: payloadLabel.takeIf { it.isNotEmpty() }?.let { normalizeTopupTypeLabel(mapRemark(it) ?: it) }
                ?: "额度变动"

        // Every branch's result, including the default, passes through mapDisplayCopy.
        return WmProcessPickLabels.mapDisplayCopy(cleaned)
    }

    /**
     * 金额列：取后端 amountLabel；充值流水（PAY_TOPUP）中的「标志 +」在展示层改为「视频 +」。
     */
    fun amountLabel(item: WmChargeLogItem): String {
        val raw = item.amountLabel?.trim().orEmpty()
        return normalizeTopupAmountLabel(item, raw)
    }

    private fun normalizeTopupAmountLabel(item: WmChargeLogItem, raw: String): String {
        // Scene is compared untrimmed and ignoring case. A null scene never counts as a top-up.
        val isTopupScene = item.scene.equals("PAY_TOPUP", ignoreCase = true)
        if (!isTopupScene) return raw
        // Every occurrence of the exact substring is replaced, including its single space before
        // the plus sign.
        return raw.replace("标志 +", "视频 +")
    }

    private fun normalizeTopupTypeLabel(label: String): String {
        // Only exact whole-label matches are rewritten.
        return when (label) {
            "标志时长充值" -> "视频时长充值"
            "标志与字幕时长充值" -> "视频与字幕时长充值"
            else -> label
        }
    }

    /** 由 remark 编码推出方案主标题；补擦流水在标题后追加「补擦」。 */
    private fun labelTitleFromRemark(remark: String): String? {
        if (remark.isEmpty()) return null
        val titleKey = rateKeyForChargeRemark(remark) ?: return null
        var title = WmProcessTypeLabels.pickLabelMainTitleForRateKey(titleKey) ?: return null
        // For "video_pro_short_reerase_paid", the suffix is appended to the proShortVideo title.
        if (remark.lowercase().contains("reerase")) title = "${title}补擦"
        return title
    }

    /**
     * The first matching keyword wins, so a remark containing both "subtitle" and "logo" yields
     * "subtitle".
     */
    private fun rateKeyForChargeRemark(remark: String): String? {
        val l = remark.lowercase()
        return when {
            l.contains("pro_short") -> "proShortVideo"
            l.contains("pro_full") -> "proFullErase"
            l.contains("pro_region") -> "proRegionErase"
            l.contains("moving") -> "moving"
            l.contains("subtitle") -> "subtitle"
            l.contains("logo") -> "logo"
            else -> null
        }
    }

    /**
     * The text counts as a code only if it is non-empty, has none of the listed separators or
     * words, and is made up entirely of ASCII letters, digits, underscores and dots. For example,
     * "wm_pay" counts as a code but "Pro 视频" does not.
     */
    private fun looksLikeInternalCode(text: String): Boolean {
        if (text.isEmpty()) return false
        if (text.contains(' ') || text.contains('·') || text.contains('：') || text.contains("分钟") || text.contains("张"))
            return false
        return text.matches(Regex("^[A-Za-z0-9_.]+$"))
    }

    private fun mapRemark(remark: String): String? {
        // This check is required: an empty remark would otherwise reach the else branch and return
        // "", which would stop the chain with a blank label.
        if (remark.isEmpty()) return null
        // These remarks return null so that the scene decides. For example, a top-up row with
        // remark "wm_pay" gets the PAY_TOPUP scene label.
        if (remark == "wm_pay" || remark == "wm_monthly_grant") return null

        return when (remark.lowercase()) {
            "video_subtitle_free" -> "免费体验·视频字幕消除"
            "video_subtitle_paid" -> "视频字幕消除消耗"
            "video_logo_free" -> "免费体验·视频标志消除"
            "video_logo_paid" -> "视频标志消除消耗"
            "video_moving_free" -> "免费体验·移动对象字幕消除"
            "video_moving_paid" -> "移动对象字幕消除消耗"
            "video_pro_short_free" -> "免费体验·短视频专用消除"
            "video_pro_short_paid" -> "短视频专用消除消耗"
            "video_pro_region_free" -> "免费体验·指定区域擦除"
            "video_pro_region_paid" -> "指定区域擦除消耗"
            "video_pro_full_free" -> "免费体验·全部擦除"
            "video_pro_full_paid" -> "全部擦除消耗"
            "video_pro_short_reerase_paid" -> "短视频专用补擦消耗"
            "video_pro_region_reerase_paid" -> "指定区域擦除补擦消耗"
            "video_pro_full_reerase_paid" -> "全部擦除补擦消耗"
            "member_detail_image" -> "会员明细·图片擦除"
            "member_detail_pro_short" -> "短视频专用消除消耗"
            "member_detail_pro_region" -> "指定区域擦除消耗"
            "member_detail_pro_full" -> "全部擦除消耗"
            "member_detail_pro_video" -> "Pro 视频消除消耗"
            "member_detail_moving" -> "移动对象字幕消除消耗"
            "member_detail_subtitle" -> "视频字幕消除消耗"
            "member_detail_logo" -> "视频标志消除消耗"
            "member_detail_video_unified" -> "视频擦除消耗"
            "image_paid" -> "图片擦除消耗"
            "image_ai_paid" -> "图片擦除消耗"
            "image_manual_paid" -> "图片手动消除消耗"
            "image_free" -> "免费体验·图片擦除"
            "image_ai_free" -> "免费体验·图片擦除"
            "image_manual_free" -> "免费体验·手动擦除"
            "video_unified_free" -> "免费体验·视频处理"
            "video_unified_paid" -> "视频擦除消耗"
            else -> {
                // An unknown remark is shown only when it reads as human text. A code-like remark
                // gives null, so the scene is tried next.
                if (looksLikeInternalCode(remark)) null else remark
            }
        }
    }

    private fun mapScene(scene: String): String? {
        // The explicit "" branch is needed because looksLikeInternalCode("") is false, so the else
        // branch would return an empty label.
        return when (scene.uppercase()) {
            "CONSUME_IMAGE_AI" -> "图片擦除消耗"
            "CONSUME_IMAGE_MANUAL" -> "图片手动消除消耗"
            "CONSUME_VIDEO" -> "视频处理消耗"
            "PAY_TOPUP" -> "额度充值"
            "ADJUST" -> "人工调整"
            "ROLLBACK" -> "额度回滚"
            "MONTHLY_GRANT" -> "周期会员月度额度重置"
            "DEVICE_ATTACH" -> "设备归户"
            "FREE_TRIAL_CONSUME" -> "免费体验消耗"
            "FREE_TRIAL_MANUAL" -> "免费体验·手动擦除"
            "" -> null
            else -> if (looksLikeInternalCode(scene)) null else scene
        }
    }
}
