/*
 * Renders a titled, single-choice list of process types, with one card per option, and keeps the
 * caller's selection consistent with the options currently offered. WmProcessTypeScrollBar reads
 * the pick labels, order and demo URLs from the app data dictionary and builds the options. It
 * rebuilds them only when one of the remember keys changes. It then resolves which option is
 * highlighted and, through a LaunchedEffect, reports a replacement value back through onSelected
 * when the caller's value is empty or unknown. Each card is drawn by WmProcessTypePickListItem,
 * which gets its text from resolvePickFullLabel and splits it into a main line and an optional sub
 * line. trackProcessTypeScrollShown is a separate, non-composable hook that logs that the selector
 * was shown.
 */
package com.valsavel.qsy.ui.wm.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmApiModelHolder
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.bean.wm.WmProcessPickLabels
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter
import com.valsavel.qsy.bean.wm.WmProcessRateResolver
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.startup.WmStartupUiSignals

/**
 * The radio diameter also serves as the minimum row height and as the first part of the sub-line
 * indent, so changing it moves both.
 */
private val ProcessTypeRadioSize = 20.dp
private val ProcessTypeRadioTextGap = 4.dp
private val ProcessTypeItemVerticalPadding = 6.dp
/**
 * Vertical gap between neighbouring option cards.
 */
private val ProcessTypeItemSpacing = 5.dp
/** 副标题与主标题同一左文案起点（主标题在 Radio 右侧，单选与正文垂直居中对齐） */
private val ProcessTypeSubIndent = ProcessTypeRadioSize + ProcessTypeRadioTextGap

/**
 * The caller owns the selection: this composable never stores a choice itself and only reports one
 * through onSelected or onShowEffectDemo.
 */
@Composable
fun WmProcessTypeScrollBar(
    selectedProcessType: String,
    onSelected: (String) -> Unit,
    onShowEffectDemo: (String) -> Unit,
    modifier: Modifier = Modifier,
    allowEmptyInitial: Boolean = false,
) {
    val dict = appInfo.dataDictionary
    val pickLabelsJson = dict.wmProcessPickLabels
    val pickOrderJson = dict.wmProcessPickOrder
    val pickDemoJson = dict.wmProcessPickDemoUrls
    val processConsumeRatesJson = dict.wmProcessConsumeRates
    // The quota revision and the config revision below are read here only so they can key the
    // remember blocks; a bump in either rebuilds the options and the resolved selection even when
    // the dictionary strings are unchanged.
    val processQuotaRevision = WmProcessPickOptionFilter.quotaRevision

    // Reading intValue during composition subscribes this composable to the state, so a new
    // revision triggers recomposition.
    val processPickConfigRevision = WmStartupUiSignals.processPickConfigRevision.intValue

    // Runs on every recomposition, before the API model is resolved and the options are built.
    WmProcessRateResolver.refreshFromAppInfo()
    val selectorApiModel = WmApiModelHolder.resolvedApiModel()
    // The API model and the consume-rates JSON are keys only, so a change in either forces
    // buildProcessPickOptions to run again.
    val options = remember(
        selectorApiModel,
        pickLabelsJson,
        pickOrderJson,
        pickDemoJson,
        processConsumeRatesJson,
        processQuotaRevision,
        processPickConfigRevision,
    ) {
        buildProcessPickOptions(
            labels = pickLabelsJson,
            demoUrls = pickDemoJson,
            pickOrder = pickOrderJson,
        )
    }

    val dictDefaultKey = appInfo.dataDictionary.wmDefaultProcessKey
    // A null result means nothing is highlighted, and the effect below then does nothing.
    val resolvedSelection = remember(
        dictDefaultKey,
        selectedProcessType,
        options,
        processQuotaRevision,
        processPickConfigRevision,
        allowEmptyInitial,
    ) {
        resolvePickSelection(
            initial = selectedProcessType,
            options = options,
            allowEmptyInitial = allowEmptyInitial,
        )
    }

    // Corrects the caller's value after composition instead of during it, so onSelected is not
    // called while the UI is being built.
    LaunchedEffect(
        resolvedSelection,
        selectedProcessType,
        allowEmptyInitial,
        options,
    ) {
        if (resolvedSelection == null) return@LaunchedEffect
        val rawTrim = selectedProcessType.trim()
        // Example: with selectedProcessType "  " and allowEmptyInitial false, the caller receives
        // resolvedSelection. With allowEmptyInitial true, the empty value is left as it is.
        if (rawTrim.isEmpty()) {
            if (!allowEmptyInitial) {
                onSelected(resolvedSelection)
            }
            return@LaunchedEffect
        }
        // The raw value is trimmed and normalized before comparison, so a value that only differs
        // in form from an offered option is not overwritten.
        val normalizedRaw = normalizeProcessTypeForPick(rawTrim)
        // Both conditions must hold, so a caller value that matches any option, or matches the
        // resolved value, is left untouched.
        if (normalizedRaw != resolvedSelection && options.none { it.value == normalizedRaw }) {
            onSelected(resolvedSelection)
        }
    }

    val wmNormalBg = Color(0xFFF4F4F8)
    // A translucent tint of the same hue as selectedPrimary, used as the selected card's
    // background.
    val selectedBg = Color(0x246B4DE6)
    val selectedPrimary = Color(0xFF6B4DE6)
    val wmNormalText = Color(0xFF333333)

    Column(
        modifier = modifier.selectableGroup(),
    ) {
        Text(
            text = stringResource(R.string.wm_region_process_type_label),
            modifier = Modifier.padding(bottom = 10.dp),
            style = MaterialTheme.typography.titleSmall,
            color = wmNormalText,
            fontWeight = FontWeight.SemiBold,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(ProcessTypeItemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            for (option in options) {
                val isSelected = option.value == resolvedSelection
                WmProcessTypePickListItem(
                    option = option,
                    selected = isSelected,
                    selectedBg = selectedBg,
                    selectedPrimary = selectedPrimary,
                    normalBg = wmNormalBg,
                    normalText = wmNormalText,
                    onSelect = { onSelected(option.value) },
                    onShowDemo = { onShowEffectDemo(option.demoUrl) },
                )
            }
        }
    }
}

/**
 * Draws one option as a rounded card: a radio button and the main text, an optional demo link on
 * the right, and an optional sub line below.
 */
@Composable
private fun WmProcessTypePickListItem(
    option: WmProcessPickOption,
    selected: Boolean,
    selectedBg: Color,
    selectedPrimary: Color,
    normalBg: Color,
    normalText: Color,
    onSelect: () -> Unit,
    onShowDemo: () -> Unit,
) {
    val fullLabel = resolvePickFullLabel(option)
    // The split is cached per label text, so recompositions caused by selection changes do not
    // split it again.
    val (mainLine, subLine) = remember(fullLabel) {
        WmProcessPickLabels.splitDisplayLines(fullLabel)
    }
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = if (selected) selectedBg else normalBg,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 10.dp,
                    vertical = ProcessTypeItemVerticalPadding,
                )
                .selectable(
                    selected = selected,
                    role = Role.RadioButton,
                    onClick = onSelect,
                ),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = ProcessTypeRadioSize),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selected,
                    onClick = onSelect,
                    modifier = Modifier.size(ProcessTypeRadioSize),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = selectedPrimary,
                        unselectedColor = Color(0xFFBDBDBD),
                    ),
                )
                Text(
                    text = mainLine,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = ProcessTypeRadioTextGap),
                    color = if (selected) selectedPrimary else normalText,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                        lineHeight = 14.sp,
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.Both,
                        ),
                    ),
                )
                // The demo link appears only when the option has a non-blank demo URL.
                if (option.demoUrl.isNotBlank()) {
                    val demoText = stringResource(R.string.wm_pick_process_effect_demo)
                    val demoLabelStyle = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 12.sp,
                        lineHeight = 12.sp,
                    )
                    // The link has its own interaction source and no indication, so tapping it
                    // shows no ripple.
                    val demoInteraction = remember { MutableInteractionSource() }
                    Text(
                        text = demoText,
                        modifier = Modifier
                            .clickable(
                                interactionSource = demoInteraction,
                                indication = null,
                                onClick = onShowDemo,
                            )
                            .padding(start = 4.dp, top = 2.dp, bottom = 2.dp),
                        color = selectedPrimary,
                        style = demoLabelStyle,
                    )
                }
            }
            // The sub line is optional and is skipped when it is null or blank.
            if (!subLine.isNullOrBlank()) {
                val subLabelStyle = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 11.sp,
                    lineHeight = 11.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Top,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                )
                Text(
                    text = subLine,
                    modifier = Modifier.padding(
                        start = ProcessTypeSubIndent,
                        top = 2.dp,
                    ),
                    style = subLabelStyle,
                    color = wmProcessPickSubTextColor,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * Composable only because stringResource must be called inside composition. A non-blank
 * displayLabel always wins over the localized string for the labelId.
 */
@Composable
private fun resolvePickFullLabel(option: WmProcessPickOption): String =
    when {
        option.displayLabel.isNotBlank() -> option.displayLabel
        else -> when (option.labelId) {
            WmProcessPickLabelId.PRO_SHORT -> stringResource(R.string.wm_pick_process_pro_short)
            WmProcessPickLabelId.PRO_FULL -> stringResource(R.string.wm_pick_process_pro_full)
            WmProcessPickLabelId.PRO_REGION -> stringResource(R.string.wm_pick_process_pro_region)
            WmProcessPickLabelId.LOGO -> stringResource(R.string.wm_pick_process_logo)
            WmProcessPickLabelId.SUBTITLE -> stringResource(R.string.wm_pick_process_subtitle)
            WmProcessPickLabelId.MOVING -> stringResource(R.string.wm_ghostcut_moving_pick)
        }
    }

/**
 * Not composable, so the caller decides when the impression is logged. The mode passed to the
 * tracker is derived from the current process type, which may be null.
 */
fun trackProcessTypeScrollShown(currentProcessType: String?) {
    WmEventTracker.dialog(
        "处理方式",
        "展示",
        WmEventTracker.processTypeMode(currentProcessType),
    )
}
