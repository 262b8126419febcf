package com.valsavel.qsy.widget

import androidx.fragment.app.FragmentActivity

/** The video tutorial: plays a tutorial video URL in the effect-demo player dialog. */
object VideoTeachDialog {
    fun showTutorial(activity: FragmentActivity?, url: String) {
        val act = activity ?: return
        if (act.isFinishing || act.supportFragmentManager.isStateSaved) return
        WmProcessEffectDemoDialog.show(act.supportFragmentManager, url)
    }
}
