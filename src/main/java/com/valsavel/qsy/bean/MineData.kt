package com.valsavel.qsy.bean

/** `/user/myInfo`: the account as the Mine page shows it, with its membership state. */
data class MineData(
    val memberStatus: Boolean = false,
    val userId: String? = null,
    val phone: String? = null,
    val nickName: String? = null,
    val memberTier: String? = null,
    val memberEndTime: String? = null,
)
