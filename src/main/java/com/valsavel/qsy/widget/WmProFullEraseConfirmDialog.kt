/*
 * Asks the user to confirm the full, strong erase mode before it runs. The message text is built
 * with one substring in bold and colored. The back button dismisses the dialog and calls onBack.
 * The continue button can store a "don't ask again" choice from the checkbox, then dismisses the
 * dialog and calls onContinue. The callbacks live only in fields that the companion show sets
 * before the dialog is shown.
 */
package com.valsavel.qsy.widget

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.common.frame.base.BaseDialogFragment
import com.common.frame.extension.createGradientDrawable
import com.common.frame.extension.dpToPx
import com.common.frame.extension.setSingleClick
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.showWmProFullEraseConfirmTip
import com.valsavel.qsy.databinding.DialogWmProFullEraseConfirmTipBinding

/** 去水印 · 全量强力模式二次确认 */
@StabilityInferred(parameters = 0)
class WmProFullEraseConfirmDialog : BaseDialogFragment<DialogWmProFullEraseConfirmTipBinding>() {

    /**
     * Both callbacks are nullable and called with a safe call, so a button tap on an instance
     * without them still dismisses the dialog and does nothing else.
     */
    var onBack: (() -> Unit)? = null
    var onContinue: (() -> Unit)? = null

    override fun initView() {
        binding.btnProFullEraseTipLeft.background = createGradientDrawable(4, R.color.color_F6F6F9)
        binding.btnProFullEraseTipRight.background = createGradientDrawable(4, R.color.color_theme)
        bindConfirmMessage()
    }

    private fun bindConfirmMessage() {
        val full = getString(R.string.wm_pro_full_erase_confirm_message)
        val highlight = getString(R.string.wm_pro_full_erase_confirm_highlight)
        // indexOf returns only the first match, or -1 when the highlight string is not in the
        // message; in that case the message is shown as plain text with no styling.
        val start = full.indexOf(highlight)
        if (start < 0) {
            binding.tvProFullEraseTipContent.text = full
            return
        }
        // end is exclusive, so for full "abcXYZ" and highlight "XYZ", start is 3, end is 6 and
        // both spans cover characters 3 to 5.
        val end = start + highlight.length
        val spannable =
            SpannableString(full).apply {
                // Two separate spans cover the same range, one for bold weight and one for color;
                // the exclusive flags keep text inserted at either edge unstyled.
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(requireContext(), R.color.color_FFB220),
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        binding.tvProFullEraseTipContent.text = spannable
    }

    override fun getLayoutId(): Int = R.layout.dialog_wm_pro_full_erase_confirm_tip

    override fun getMargin(): Int = 60.dpToPx()

    override fun initListener() {
        // The dialog dismisses before the callback runs, so the callback can open another screen
        // or dialog without this one still showing.
        binding.btnProFullEraseTipLeft.setSingleClick {
            dismissAllowingStateLoss()
            onBack?.invoke()
        }
        binding.btnProFullEraseTipRight.setSingleClick {
            // The checkbox is read only on continue, so choosing back never turns the confirmation
            // off.
            if (binding.cbProFullEraseTipNever.isChecked) {
                showWmProFullEraseConfirmTip = false
            }
            dismissAllowingStateLoss()
            onContinue?.invoke()
        }
    }

    companion object {
        fun show(
            host: LifecycleOwner,
            onBack: () -> Unit,
            onContinue: () -> Unit,
        ) {
            WmProFullEraseConfirmDialog().apply {
                this.onBack = onBack
                this.onContinue = onContinue
            }.show(host, "WmProFullEraseConfirmDialog")
        }
    }
}
