package com.valsavel.qsy.bean

/** Envelope of the external picture-watermark task APIs. */
data class PicHttpResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val success: Boolean = false,
    val data: T? = null,
)

/** Result of a picture watermark task: the processed image's address. */
data class PictureWatermarkBean(
    val taskId: String? = null,
    val status: String? = null,
    val url: String? = null,
)
