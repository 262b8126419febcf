/*
 * Holds the display label for each processing option and turns a raw label into the lines the pick
 * screen shows. labelForKey maps one of six option key strings to the matching trimmed field. In
 * the companion, splitDisplayLines first rewrites fixed phrases through mapDisplayCopy, then
 * splits off a bracketed charge note as a second line.
 */
package com.valsavel.qsy.bean.wm

/** 处理方式选项文案，按选项 key 取值；空白视为未配置。 */
data class WmProcessPickLabels(
    val proShortVideo: String? = null,
    val proFullErase: String? = null,
    val proRegionErase: String? = null,
    val logo: String? = null,
    val subtitle: String? = null,
    val moving: String? = null,
) {
    /**
     * Unknown keys and blank labels both yield null, so a caller cannot tell the two cases apart.
     */
    fun labelForKey(key: String): String? =
        when (key) {
            "subtitle" -> subtitleOrNull()
            "proFullErase" -> proFullEraseOrNull()
            "moving" -> movingOrNull()
            "logo" -> logoOrNull()
            "proShortVideo" -> proShortVideoOrNull()
            "proRegionErase" -> proRegionEraseOrNull()
            else -> null
        }

    fun logoOrNull(): String? = logo?.trim()?.takeIf { it.isNotEmpty() }

    fun movingOrNull(): String? = moving?.trim()?.takeIf { it.isNotEmpty() }

    fun proFullEraseOrNull(): String? = proFullErase?.trim()?.takeIf { it.isNotEmpty() }

    fun proRegionEraseOrNull(): String? = proRegionErase?.trim()?.takeIf { it.isNotEmpty() }

    fun proShortVideoOrNull(): String? = proShortVideo?.trim()?.takeIf { it.isNotEmpty() }

    fun subtitleOrNull(): String? = subtitle?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        /** 括号内扣费说明颜色（0xAARRGGBB） */
        const val PICK_SUB_TEXT_COLOR: Long = 0xFF9EA5AF

        /** 文案映射：「移动水印」显示为「移动对象」，「图片去水印」显示为「图片擦除」。 */
        fun mapDisplayCopy(raw: String): String {
            if (raw.isEmpty()) return raw
            // Only these exact phrases are replaced; all other text passes through unchanged.
            return raw
                .replace("全部擦除-支持移动水印", "全部擦除-支持移动对象")
                .replace("移动水印字幕消除", "移动对象字幕消除")
                .replace("图片去水印", "图片擦除")
        }

        /**
         * 若文案形如「描述（价格单位）」，拆成两行：主标题 + 括号内扣费说明。
         * 支持中文全角括号与半角括号。
         */
        fun splitDisplayLines(raw: String): Pair<String, String?> {
            val t = mapDisplayCopy(raw.trim())
            val iHalf = t.indexOf('(')
            val iFull = t.indexOf('（')
            // Whichever bracket kind appears first wins; when neither is present, start is -1.
            val start = when {
                iHalf < 0 -> iFull
                iFull < 0 -> iHalf
                else -> minOf(iHalf, iFull)
            }
            // A start of -1 means there is no bracket, and a start of 0 means the text opens with
            // one; in both cases the text is returned whole.
            if (start <= 0) return t to null
            val end =
                if (t[start] == '（') {
                    t.lastIndexOf('）')
                } else {
                    t.lastIndexOf(')')
                }
            // A half-width opener that has only a full-width closer gives end -1, so the text is
            // not split.
            if (end <= start) return t to null
            val main = t.substring(0, start).trim()
            // The sub part keeps both brackets and everything between them, and any text after the
            // last closing bracket is dropped.
            val sub = t.substring(start, end + 1).trim()
            if (main.isEmpty()) return t to null
            return main to sub
        }
    }
}
