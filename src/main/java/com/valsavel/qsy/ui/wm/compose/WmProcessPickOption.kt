package com.valsavel.qsy.ui.wm.compose

import androidx.compose.ui.graphics.Color
import com.valsavel.qsy.bean.wm.WmProcessPickLabels

/** Which built-in label an option falls back to when the config gives none. */
enum class WmProcessPickLabelId { LOGO, SUBTITLE, MOVING, PRO_SHORT, PRO_FULL, PRO_REGION }

/** One choice of the process-type pick list: its encoded [value], label and effect-demo URL. */
data class WmProcessPickOption(
    val value: String,
    val labelId: WmProcessPickLabelId,
    val labelText: String = "",
    val demoUrl: String = "",
) {
    /** The label shown: the configured text, with the display copy mapping applied ("" when none). */
    val displayLabel: String get() = if (labelText.isBlank()) "" else WmProcessPickLabels.mapDisplayCopy(labelText)
}

/** Colour of an option's second (sub) line. */
val wmProcessPickSubTextColor: Color = Color(0xFF8A8F99)
