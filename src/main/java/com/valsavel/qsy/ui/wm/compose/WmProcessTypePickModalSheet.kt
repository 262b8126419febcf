/*
 * Shows a bottom sheet where the user picks one processing type from a radio list and confirms it.
 * Options come from the app data dictionary through buildProcessPickOptions and are rebuilt
 * whenever any of their key values change. The selection is held locally and reported only through
 * onConfirm. Each option row can show an effect demo for that option's URL, and its label comes
 * from resolvePickLabel.
 */
package com.valsavel.qsy.ui.wm.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HelpOutline
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmApiModelHolder
import com.valsavel.qsy.bean.wm.WmProcessPickLabels
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter
import com.valsavel.qsy.bean.wm.WmProcessRateResolver
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.startup.WmStartupUiSignals

/** 选项标题行（带效果示例按钮），可选的说明副文本显示在下一行 */
@Composable
private fun WmProcessPickOptionLabel(
    raw: String,
    onShowEffectDemo: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Splits the raw label into a main line and an optional sub line, recomputed only when raw
    // changes.
    val (ch, sub) = remember(raw) { WmProcessPickLabels.splitDisplayLines(raw) }
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Weight 1f lets the title take the free width, so the demo button stays at the row's
            // end even with a long title.
            Text(ch, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // This button sits inside the row that the caller makes selectable, so a tap on it
            // opens the demo rather than changing the selection.
            TextButton(
                onClick = onShowEffectDemo,
            ) {
                Icon(
                    Icons.Outlined.HelpOutline,
                    contentDescription = stringResource(R.string.wm_pick_demo_content_desc),
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // The second line is skipped when splitDisplayLines returns null or only whitespace, so
        // single-line labels get no empty gap.
        if (!sub.isNullOrBlank()) {
            Text(
                sub,
                style = MaterialTheme.typography.bodySmall,
                color = wmProcessPickSubTextColor,
            )
        }
    }
}

/**
 * 处理类型选择：底部抽屉中的单选列表。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WmProcessTypePickModalSheet(
    initialProcessType: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    onShowEffectDemo: (demoUrl: String) -> Unit,
) {
    // These dictionary fields, with the two revisions below, are remember keys for the option
    // list, so a change in any of them rebuilds it.
    val dd = appInfo.dataDictionary
    val labels = dd.wmProcessPickLabels
    val order = dd.wmProcessPickOrder
    val demos = dd.wmProcessPickDemoUrls
    val rates = dd.wmProcessConsumeRates
    val quotaRev = WmProcessPickOptionFilter.quotaRevision
    // Reading intValue during composition subscribes this composable to that state, so a revision
    // bump recomposes the sheet and changes the options key.
    val pickConfigRev = WmStartupUiSignals.processPickConfigRevision.intValue
    // 刷新档位表，并以 apiModel 作为选项列表的重算键
    WmProcessRateResolver.refreshFromAppInfo()
    // The resolved API model is read after the rate table refresh, and it serves only as another
    // rebuild key for the options.
    val apiModel = WmApiModelHolder.resolvedApiModel()
    // Rates, the API model and both revisions are not passed to the builder; they only force it to
    // run again when they change.
    val options = remember(apiModel, labels, order, demos, rates, quotaRev, pickConfigRev) {
        buildProcessPickOptions(labels, demos, order)
    }
    // Trimming first means an initial value of only spaces counts as no selection.
    val trimmedInitial = initialProcessType.trim()
    // The selection resets whenever the options or the initial value change, so it can never point
    // to an option that was removed.
    var selected by remember(options, trimmedInitial) {
        // For example, an initial "  pro " is trimmed to "pro" and normalized; if no option has
        // that value, the selection is null and OK stays disabled.
        val normalizedInitial = if (trimmedInitial.isEmpty()) null
        else {
            val n = normalizeProcessTypeForPick(trimmedInitial)
            options.find { it.value == n }?.value
        }
        mutableStateOf(normalizedInitial)
    }

    // The shape is remembered once because it does not depend on any input.
    val topShape = remember { RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp) }

    // skipPartiallyExpanded opens the sheet fully, and the empty dragHandle removes the handle
    // bar.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = topShape,
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 0.dp,
        scrimColor = Color.Black.copy(alpha = 0.45f),
        dragHandle = {},
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp),
        ) {
            Text(
                text = stringResource(R.string.wm_sheet_process_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.height(16.dp))
            // selectableGroup marks the rows as a single-choice group for accessibility.
            Column(
                modifier = Modifier.selectableGroup(),
            ) {
                options.forEach { opt ->
                    val isSel = opt.value == selected
                    // The selected row gets a primary tint at 14% alpha, and other rows get
                    // surfaceVariant at 35%.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp),
                        shape = RoundedCornerShape(14.dp),
                        color = if (isSel) {
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.14f)
                        } else {
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.35f)
                        },
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 14.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Both the radio button and the label area set the same selection, so
                            // a tap anywhere on the row except the demo button picks the option.
                            RadioButton(
                                selected = isSel,
                                onClick = { selected = opt.value },
                                colors = RadioButtonDefaults.colors(
                                    selectedColor = MaterialTheme.colorScheme.primary,
                                    unselectedColor = MaterialTheme.colorScheme.outline,
                                ),
                            )
                            // The demo callback receives this option's demoUrl, not the current
                            // selection.
                            WmProcessPickOptionLabel(
                                raw = resolvePickLabel(opt),
                                onShowEffectDemo = { onShowEffectDemo(opt.demoUrl) },
                                modifier = Modifier
                                    .weight(1f)
                                    .selectable(
                                        selected = isSel,
                                        role = Role.RadioButton,
                                        onClick = { selected = opt.value },
                                    ),
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Cancel and a dismiss gesture both go to onDismiss and discard the local
                // selection.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f),
                ) {
                    Text(stringResource(R.string.cancel))
                }
                // OK is disabled while nothing is selected, including after an initial value that
                // matched no option.
                val canConfirm = !selected.isNullOrBlank()
                // Only onConfirm is called here with the selected value; nothing in this handler
                // closes the sheet.
                Button(
                    onClick = { selected?.let { onConfirm(it) } },
                    modifier = Modifier.weight(1f),
                    enabled = canConfirm,
                ) {
                    Text(stringResource(R.string.ok))
                }
            }
        }
    }
}

/**
 * This function is composable because the fallback labels are read with stringResource.
 */
@Composable
private fun resolvePickLabel(option: WmProcessPickOption): String =
    option.displayLabel.ifBlank {
        // With no else branch, this when covers every labelId case, each mapped to a fixed string
        // resource.
        when (option.labelId) {
            WmProcessPickLabelId.MOVING ->
                stringResource(R.string.wm_ghostcut_moving_pick)
            WmProcessPickLabelId.PRO_SHORT ->
                stringResource(R.string.wm_pick_process_pro_short)
            WmProcessPickLabelId.PRO_FULL ->
                stringResource(R.string.wm_pick_process_pro_full)
            WmProcessPickLabelId.PRO_REGION ->
                stringResource(R.string.wm_pick_process_pro_region)
            WmProcessPickLabelId.LOGO ->
                stringResource(R.string.wm_pick_process_logo)
            WmProcessPickLabelId.SUBTITLE ->
                stringResource(R.string.wm_pick_process_subtitle)
        }
    }
