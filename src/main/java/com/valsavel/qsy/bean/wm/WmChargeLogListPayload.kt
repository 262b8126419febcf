package com.valsavel.qsy.bean.wm

import com.google.gson.annotations.SerializedName

/** 额度流水列表的数据节点。 */
data class WmChargeLogListPayload(
    @SerializedName("items") val items: List<WmChargeLogItem>? = null,
)
