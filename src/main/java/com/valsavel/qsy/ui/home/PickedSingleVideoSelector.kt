/*
 * Stores the picked processing mode in the view model and logs the click. It then opens a
 * single-video picker, whose choice is uploaded by PickedSingleVideoUploader under that mode.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.manager.PictureManager

class PickedSingleVideoSelector(private val fragment: HomeWatermarkV2Fragment) : (String) -> Unit {
    override fun invoke(picked: String) {
        fragment.viewModel.wmProcessType.value = picked
        WmEventTracker.clickTypedWatermarkUpload(
            page = "首页",
            modeName = picked
        )

        PictureManager.selectSingleVideo("选择视频", fragment.requireActivity(), PickedSingleVideoUploader(fragment, picked))
    }
}
