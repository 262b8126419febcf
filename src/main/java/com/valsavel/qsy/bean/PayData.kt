package com.valsavel.qsy.bean

/** `/paylist/android`: membership plans. */
data class PayData(
    val list: List<PayBean> = emptyList(),
)

/** One membership plan row (VipAdapter / VipV2PillAdapter). */
data class PayBean(
    val id: String = "",
    val describ: String = "",
    val apppay: Boolean = false,
    val trialAmount: String = "",
    val money: String = "",
    val message: String = "",
)
