/*
 * Narrows a storefront to one product mode chosen by the ghostcut flag, filtering pay-per-use SKUs
 * and comparison rows, then rewriting their display text through the two map helpers. Period plans
 * and labels pass through, and a copy is returned.
 */
package com.valsavel.qsy.bean.wm

object WmBillingStorefrontFilter {
    const val SKU_VIDEO_MINUTES = "VIDEO_MINUTES"
    const val SKU_IMAGE_COUNT = "IMAGE_COUNT"

    const val CODE_SKU_VIDEO_MIN = "SKU_VIDEO_MIN"

    const val CODE_SKU_IMG_ONE = "SKU_IMG_ONE"

    fun filter(
        dto: WmBillingStorefrontDto,
        ghostcut: Boolean,
    ): WmBillingStorefrontDto {
        val skus =
            dto.payPerUseSkus
                .filter { p -> includePayPerUse(p, ghostcut) }
                .map { mapPayPerUseSkuCopy(it) }
        val rows = dto.compareTemplate?.rows.orEmpty()
        // A null template stays null; otherwise only rows is replaced, so other template fields
        // carry over.
        val ct =
            dto.compareTemplate?.copy(
                rows = rows
                    .filter { r -> includeCompareRow(r.processType, ghostcut) }
                    .map { mapCompareRowCopy(it) },
            )
        return dto.copy(payPerUseSkus = skus, compareTemplate = ct)
    }

    private fun includePayPerUse(
        p: WmPayPerUseSkuDto,
        ghostcut: Boolean,
    ): Boolean {
        // Nulls become empty strings, and skuType is matched by substring, so any type containing
        // VIDEO_MINUTES counts.
        val st = p.skuType?.trim().orEmpty()
        val code = p.code?.trim().orEmpty()
        // An exact code match is checked before the type, so code SKU_IMG_ONE is kept whatever its
        // type.
        if (ghostcut) {
            if (CODE_SKU_VIDEO_MIN == code) return true
            if (CODE_SKU_IMG_ONE == code) return true
            return st.contains(SKU_VIDEO_MINUTES) || st.contains(SKU_IMAGE_COUNT)
        }
        // Outside ghostcut mode image-count SKUs stay; video-minute SKUs go, whether marked by
        // type or code.
        return !st.contains(SKU_VIDEO_MINUTES) && CODE_SKU_VIDEO_MIN != code
    }

    private fun includeCompareRow(
        processType: String?,
        ghostcut: Boolean,
    ): Boolean {
        val t = processType?.trim().orEmpty()
        // Rows with a missing or blank process type are dropped in both modes.
        if (t.isEmpty()) return false
        if (ghostcut) {
            return t == "VIDEO_UNIFIED" || t == "IMAGE_WATERMARK"
        }
        // This compares exactly, unlike the SKU substring check.
        return t != "VIDEO_UNIFIED"
    }

    /** 将文案中的「图片去水印」改为「图片擦除」，不改变 code */
    private fun mapPayPerUseSkuCopy(p: WmPayPerUseSkuDto): WmPayPerUseSkuDto {
        val dn = p.displayName?.trim().orEmpty()
        val desc = p.skuDescription?.trim().orEmpty()
        val nextName =
            when {
                dn.contains("图片去水印") -> dn.replace("图片去水印", "图片擦除")
                else -> null
            }
        val nextDesc =
            when {
                desc.contains("图片去水印") -> desc.replace("图片去水印", "图片擦除")
                else -> null
            }
        // The same instance is returned when nothing matched; a field that did not match keeps its
        // untrimmed original.
        if (nextName == null && nextDesc == null) return p
        return p.copy(
            displayName = nextName ?: p.displayName,
            skuDescription = nextDesc ?: p.skuDescription,
        )
    }

    private fun mapCompareRowCopy(row: WmCompareRowDto): WmCompareRowDto {
        val t = row.rowTitle?.trim().orEmpty()
        val nextTitle =
            when {
                t.contains("图片去水印") -> t.replace("图片去水印", "图片擦除")
                // The full phrase is tried first; the shorter phrase is replaced only in
                // image-watermark rows.
                row.processType?.trim()?.contains("IMAGE_WATERMARK") == true && t.contains("去水印") ->
                    t.replace("去水印", "擦除")
                else -> null
            }
        if (nextTitle == null) return row
        return row.copy(rowTitle = nextTitle)
    }

    private const val PT_IMAGE = "IMAGE_WATERMARK"
    private const val PT_VIDEO_UNIFIED = "VIDEO_UNIFIED"
}
