/*
 * Turns a raw, possibly HTML string into display text in compact mode, returning empty text for
 * null or blank input.
 */
package com.valsavel.qsy.bean.wm

import androidx.core.text.HtmlCompat

object WmConfigHtmlText {
    fun toDisplayText(raw: String?): CharSequence {
        val s = raw?.trim().orEmpty()
        if (s.isEmpty()) return ""
        return HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
