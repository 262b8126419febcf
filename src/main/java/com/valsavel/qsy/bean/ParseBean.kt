package com.valsavel.qsy.bean

/** A record row: legacy `/parse/video` result, or a source with its latest task (`/wm/source/list`, `/wm/image/records`). */
data class ParseBean(
    val id: Long? = null,
    val sourceId: Long? = null,
    val title: String? = null,
    val image: String? = null,
    val imgs: List<String>? = null,
    val videoUrl: String? = null,
    val parseUrl: String? = null,
    val isWmImageRecord: Boolean = false,
    val isWmVideoRecord: Boolean = false,
    val wmProcessStatus: String? = null,
    val taskNo: String? = null,
    val processType: String? = null,
    val billingMinutes: Int? = null,
    val billing: String? = null,
    val durationSec: Int? = null,
    val createdAt: String? = null,
    val expireAt: String? = null,
)
