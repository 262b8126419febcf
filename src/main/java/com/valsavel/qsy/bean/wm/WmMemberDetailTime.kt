package com.valsavel.qsy.bean.wm

import java.text.SimpleDateFormat
import java.util.Locale

/** Expiry times as the server sends them ("yyyy-MM-dd HH:mm:ss", a date, or epoch millis). */
object WmMemberDetailTime {
    private val patterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    fun parseExpireToMillis(value: String?): Long? {
        val v = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        v.toLongOrNull()?.let { return it }
        for (p in patterns) {
            runCatching { SimpleDateFormat(p, Locale.ROOT).apply { isLenient = false }.parse(v) }
                .getOrNull()?.let { return it.time }
        }
        return null
    }
}
