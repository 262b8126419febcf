package com.valsavel.qsy.bean.wm

/** What the user was about to do when a quota refusal sent them to the VIP page (for a retention offer). */
data class WmVipRetentionContext(
    val processType: String,
    val durationsSec: List<Int>,
    val batchUpload: Boolean,
) {
    companion object {
        fun forVideoRetention(processType: String, durationsSec: List<Int>, batchUpload: Boolean): WmVipRetentionContext =
            WmVipRetentionContext(processType, durationsSec, batchUpload)
    }
}
