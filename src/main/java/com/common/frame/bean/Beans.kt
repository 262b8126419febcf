package com.common.frame.bean

/** An event carried by the event bus: a code the receivers switch on, and an optional payload. */
data class MessageEvent(val code: String, val data: Any? = null)

/** A one-shot value a ViewModel hands to its screen through [com.common.frame.base.BaseViewModel.dataEvent]. */
data class Data(val key: String, val value: Any? = null)

/** The server's response envelope: [code] 0 means success, [msg] explains a failure, [data] is the payload. */
data class HttpResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null,
)

/** A failed request: the server's (or a local) error [code] and a message fit for the user. */
class ResponseThrowable(val code: Int?, val msg: String) : Exception(msg) {
    constructor(code: Int?, msg: String?, cause: Throwable?) : this(code, msg ?: cause?.message ?: "") {
        cause?.let { initCause(it) }
    }
}

/** One item of the bottom navigation bar: selected icon, unselected icon and label. */
data class NavigationItem(val onIcon: Int, val offIcon: Int, val text: String)
