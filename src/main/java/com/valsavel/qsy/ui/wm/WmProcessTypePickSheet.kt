package com.valsavel.qsy.ui.wm

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.valsavel.qsy.bean.wm.WmDefaultProcessTypeResolver
import com.valsavel.qsy.constant.lastWmProcessType
import com.valsavel.qsy.ui.wm.compose.WmProcessTypePickModalSheet
import com.valsavel.qsy.widget.WmProcessEffectDemoDialog

/** Hosts the Compose process-type sheet over a fragment; the confirmed type is remembered and handed to onPick. */
object WmProcessTypePickSheet {
    fun show(fragment: Fragment, current: String?, onPick: (String) -> Unit) {
        val root = fragment.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val initial = WmDefaultProcessTypeResolver.resolveInitialForPick(current, lastWmProcessType).orEmpty()
        val host = ComposeView(root.context)
        fun close() = root.removeView(host)
        host.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        host.setContent {
            WmProcessTypePickModalSheet(
                initialProcessType = initial,
                onDismiss = { close() },
                onConfirm = { picked ->
                    close()
                    lastWmProcessType = picked
                    onPick(picked)
                },
                onShowEffectDemo = { url ->
                    if (fragment.isAdded && url.isNotBlank()) {
                        WmProcessEffectDemoDialog.show(fragment.childFragmentManager, url) {
                            fragment.parentFragmentManager.setFragmentResult("wm_effect_demo_closed", android.os.Bundle())
                        }
                    }
                },
            )
        }
        root.addView(host, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
