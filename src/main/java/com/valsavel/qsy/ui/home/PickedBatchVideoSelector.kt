/*
 * Stores the chosen processing mode in the view model and logs the click. It then opens the
 * multi-video picker, whose result is passed to PickedBatchVideoUploader with the same mode.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.manager.PictureManager

class PickedBatchVideoSelector(private val fragment: HomeWatermarkV2Fragment) : (String) -> Unit {
    override fun invoke(picked: String) {
        fragment.viewModel.wmProcessType.value = picked
        WmEventTracker.clickTypedWatermarkUpload(
            page = "首页",
            modeName = picked
        )

        // The selection limit keeps its default value.
        PictureManager.selectVideo("批量选择视频", fragment.requireActivity()) { PickedBatchVideoUploader(fragment, picked)(it) }
    }
}
