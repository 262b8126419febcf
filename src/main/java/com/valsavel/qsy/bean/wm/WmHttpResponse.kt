package com.valsavel.qsy.bean.wm

/** Envelope of the `/wm` routes: `code` 0 is success; failures carry `msg` and a `bizCode` such as `WM_VIDEO_DURATION_EXCEEDED`. */
data class WmHttpResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val bizCode: String? = null,
    val data: T? = null,
) {
    fun isSuccess(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 0
    }
}
