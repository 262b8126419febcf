package com.valsavel.qsy.bean.wm

/** `/wm/source/upload` and `/wm/source/link`: the kept source. */
data class WmSourceUploadData(
    val id: Long? = null,
    val sourceId: Long? = null,
    val url: String? = null,
    val sourceUrl: String? = null,
    val fileName: String? = null,
    val thumbUrl: String? = null,
    val durationSec: Int? = null,
    val batchNo: String? = null,
)

/** The workspace row for a kept source; null when the server sent no id. */
fun WmSourceUploadData.toWorkspaceItem(): WmWorkspaceItem? {
    val sid = sourceId ?: id ?: return null
    return WmWorkspaceItem(
        id = id ?: sid,
        sourceId = sid,
        url = url ?: sourceUrl,
        fileName = fileName,
        thumbUrl = thumbUrl,
        durationSec = durationSec,
        batchNo = batchNo,
    )
}

/** `/wm/source/list`: the records of the account's video sources. */
data class WmSourceListPayload(
    val items: List<com.valsavel.qsy.bean.ParseBean>? = null,
    val total: Int? = null,
)

/** `/wm/image/records`: the records of the account's images. */
data class WmImageListPayload(
    val items: List<com.valsavel.qsy.bean.ParseBean>? = null,
    val total: Int? = null,
)

/** `/wm/task`, `/wm/task/reerase`, `/wm/image/process`: the queued task. */
data class WmTaskCreateData(
    val taskNo: String? = null,
    val sourceId: Long? = null,
    val processType: String? = null,
    val status: String? = null,
)

/** `/wm/task/{taskNo}`: QUEUED, PROCESSING or DONE, with the result once done. */
data class WmTaskStatusPayload(
    val taskNo: String? = null,
    val sourceId: Long? = null,
    val processType: String? = null,
    val status: String? = null,
    val progress: Int? = null,
    val processedVideoUrl: String? = null,
    val billingMinutes: Int? = null,
    val billing: String? = null,
)

/** `/wm/billing/retention-quote`: what a new task would cost and whether the balance covers it. */
data class WmRetentionQuoteDto(
    val scene: String? = null,
    val processType: String? = null,
    val billingMinutes: Int? = null,
    val imageCount: Int? = null,
    val paidMinutesLeft: Int? = null,
    val imageCountLeft: Int? = null,
    val enough: Boolean? = null,
    val message: String? = null,
)

/** Storefront period plan (`periodPlans`). */
data class WmPeriodPlanDto(
    val code: String? = null,
    val catalogId: Int? = null,
    val tier: String? = null,
    val months: Int? = null,
    val displayName: String? = null,
    val price: String? = null,
    val skuDescription: String? = null,
)

/** Storefront pay-per-use SKU (`payPerUseSkus`). */
data class WmPayPerUseSkuDto(
    val skuType: String? = null,
    val code: String? = null,
    val displayName: String? = null,
    val skuDescription: String? = null,
    val catalogId: Int? = null,
    val price: String? = null,
)

/** Temporary upload credentials of [WmQsyUploadPolicy]. */
data class WmQsyUploadSts(
    val accessKeyId: String? = null,
    val accessKeySecret: String? = null,
    val securityToken: String? = null,
)
