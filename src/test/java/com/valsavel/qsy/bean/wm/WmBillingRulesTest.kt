package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.bean.wm.WmChargeLogFilter.forUsageDetailDisplay
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the VIP page and the usage detail rest on: storefront filtering, charge-log filtering and labels. */
class WmBillingRulesTest {

    private val storefront = WmBillingStorefrontDto(
        payPerUseSkus = listOf(
            WmPayPerUseSkuDto(skuType = "VIDEO_MINUTES", code = "SKU_VIDEO_MIN", displayName = "视频时长包"),
            WmPayPerUseSkuDto(skuType = "IMAGE_COUNT", code = "SKU_IMG_ONE", displayName = "图片去水印"),
            WmPayPerUseSkuDto(skuType = "OTHER", code = "SKU_X", displayName = "其他"),
        ),
        compareTemplate = WmCompareTemplateDto(
            rows = listOf(
                WmCompareRowDto(processType = "VIDEO_LOGO_ERASE", rowTitle = "视频去水印"),
                WmCompareRowDto(processType = "VIDEO_UNIFIED", rowTitle = "视频擦除"),
                WmCompareRowDto(processType = "IMAGE_WATERMARK", rowTitle = "批量去水印"),
                WmCompareRowDto(processType = " ", rowTitle = "空"),
            ),
        ),
    )

    @Test
    fun storefrontKeepsWhatTheBackendSells() {
        val ghostcut = WmBillingStorefrontFilter.filter(storefront, ghostcut = true)
        assertEquals(listOf("SKU_VIDEO_MIN", "SKU_IMG_ONE"), ghostcut.payPerUseSkus.map { it.code })
        assertEquals(listOf("视频擦除", "批量擦除"), ghostcut.compareTemplate!!.rows.map { it.rowTitle })

        val other = WmBillingStorefrontFilter.filter(storefront, ghostcut = false)
        assertEquals(listOf("图片擦除", "其他"), other.payPerUseSkus.map { it.displayName })
        assertEquals(listOf("VIDEO_LOGO_ERASE", "IMAGE_WATERMARK"), other.compareTemplate!!.rows.map { it.processType })
    }

    @Test
    fun usageDetailHidesEmptyConsumeRowsAndRelabelsTopups() {
        val topup = WmChargeLogItem(scene = "PAY_TOPUP", changeTypeLabel = "标志时长充值", amountLabel = "标志 +30分钟")
        val emptyConsume = WmChargeLogItem(scene = "consume_video", amountLabel = " ")
        val emptyAdjust = WmChargeLogItem(scene = "ADJUST", amountLabel = "")
        val coded = WmChargeLogItem(scene = "CONSUME_IMAGE_AI", changeTypeLabel = "SOME_CODE", amountLabel = "-1张")

        assertEquals(listOf(topup, emptyAdjust, coded), listOf(topup, emptyConsume, emptyAdjust, coded).forUsageDetailDisplay())
        assertEquals("视频 +30分钟", WmChargeLogDisplay.amountLabel(topup))
        assertEquals("视频时长充值", WmChargeLogDisplay.typeLabel(topup))
        assertEquals("人工调整", WmChargeLogDisplay.typeLabel(emptyAdjust))
        assertEquals("图片擦除消耗", WmChargeLogDisplay.typeLabel(coded))
        assertEquals("额度变动", WmChargeLogDisplay.typeLabel(WmChargeLogItem()))
    }
}
