/*
 * Turns a multi-select video pick into a batch upload. It collects each item's trimmed, non-empty
 * real path and logs a tracking event tagged with the upload process-type hint and the path count.
 * Then it hands the paths to the fragment to upload and navigate.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.ui.wm.WmRegionConfirmLauncher
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class BatchLocalVideoUploader(private val fragment: HomeWatermarkV2Fragment) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(list: ArrayList<LocalMedia>) {
        // Null or blank paths are dropped. If none remain, a toast is shown instead of an upload.
        val paths = list.mapNotNull { it.realPath?.trim()?.takeIf { path -> path.isNotEmpty() } }
        if (paths.isEmpty()) {
            ToastUtils.show(fragment.getString(R.string.wm_upload_video_path_invalid))
            return
        }
        WmEventTracker.upload(
            "首页",
            "批量上传-已选文件",
            WmEventTracker.processTypeMode(WmRegionConfirmLauncher.ghostcutUploadProcessTypeHint(), "count=${paths.size}")
        )
        fragment.uploadBatchThenNavigate(paths)
    }
}
