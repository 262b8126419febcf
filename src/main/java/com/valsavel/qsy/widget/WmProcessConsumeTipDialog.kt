/*
 * Shows a tip about the cost of a processing type, or skips it and continues straight away.
 * WmProcessRateResolver supplies both the rate key and the tip text for the type. The companion
 * show decides whether to display the tip and otherwise calls onContinue at once, so callers
 * always resume through one of the two callbacks. Once the view is built, the key is marked as
 * shown.
 */
package com.valsavel.qsy.widget

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmConfigHtmlText
import com.valsavel.qsy.bean.wm.WmProcessRateResolver
import com.valsavel.qsy.constant.markWmProcessConsumeTipShown
import com.valsavel.qsy.constant.shouldShowWmProcessConsumeTip
import com.valsavel.qsy.databinding.DialogWmProcessConsumeTipBinding

/** 处理消耗提示：用户可返回或继续 */
@StabilityInferred(parameters = 0)
class WmProcessConsumeTipDialog : BaseDialogFragment<DialogWmProcessConsumeTipBinding>() {

    /**
     * message holds raw config text and is turned into display text in initView; a blank
     * processRateKey skips the shown-marking.
     */
    var message: String = ""
    var processRateKey: String = ""
    var onBack: (() -> Unit)? = null
    var onContinue: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_wm_process_consume_tip

    override fun getMargin(): Int = 60.dpToPx()

    override fun initView() {
        binding.tvProcessConsumeTipContent.text = WmConfigHtmlText.toDisplayText(message)
        // The key is marked when the view is built, not on a button tap, so the tip counts as seen
        // whichever button the user picks.
        if (processRateKey.isNotBlank()) {
            markWmProcessConsumeTipShown(processRateKey)
        }
    }

    override fun initListener() {
        binding.btnProcessConsumeTipBack.setSingleClick {
            dismissAllowingStateLoss()
            onBack?.invoke()
        }
        binding.btnProcessConsumeTipContinue.setSingleClick {
            dismissAllowingStateLoss()
            onContinue?.invoke()
        }
    }

    companion object {
        private const val FRAG_TAG = "wm_process_consume_tip"

        /**
         * Returns false when the type has no tip text; otherwise the answer comes from the stored
         * state for the rate key.
         */
        fun shouldShowConsumeTip(processType: String): Boolean {
            val key = WmProcessRateResolver.rateKeyForProcessType(processType)
            val tip = WmProcessRateResolver.pickTipForProcessType(processType)
            if (tip.isNullOrBlank()) return false
            return shouldShowWmProcessConsumeTip(key)
        }

        fun show(
            fm: FragmentManager,
            processType: String,
            onBack: () -> Unit,
            onContinue: () -> Unit,
        ) {
            // When no tip is due, onContinue runs synchronously and no dialog is created.
            if (!shouldShowConsumeTip(processType)) {
                onContinue()
                return
            }
            val key = WmProcessRateResolver.rateKeyForProcessType(processType)
            // The tip is fetched again and trimmed, and the trimmed text is what gets displayed;
            // an empty result also falls through to onContinue.
            val tip = WmProcessRateResolver.pickTipForProcessType(processType)?.trim().orEmpty()
            if (tip.isBlank()) {
                onContinue()
                return
            }
            (fm.findFragmentByTag(FRAG_TAG) as? WmProcessConsumeTipDialog)?.dismissAllowingStateLoss()
            WmProcessConsumeTipDialog().apply {
                message = tip
                processRateKey = key
                this.onBack = onBack
                this.onContinue = onContinue
            }.show(fm, FRAG_TAG)
        }
    }
}
