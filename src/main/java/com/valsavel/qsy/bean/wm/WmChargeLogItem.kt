/*
 * One Gson-mapped log row. Every field is nullable, so the display code guards each field with
 * orEmpty before use.
 */
package com.valsavel.qsy.bean.wm

import com.google.gson.annotations.SerializedName

data class WmChargeLogItem(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("scene") val scene: String? = null,
    @SerializedName("changeTypeLabel") val changeTypeLabel: String? = null,
    @SerializedName("amountLabel") val amountLabel: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("remark") val remark: String? = null,
)
