/*
 * Uploads a multi-select video pick under a mode the user chose. It collects trimmed, non-empty
 * paths, logs an event with that mode and the path count, then lets the fragment upload and
 * navigate.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

class PickedBatchVideoUploader(private val fragment: HomeWatermarkV2Fragment, private val picked: String) : (ArrayList<LocalMedia>) -> Unit {
    override fun invoke(list: ArrayList<LocalMedia>) {
        val paths = list.mapNotNull { it.realPath?.trim()?.takeIf { path -> path.isNotEmpty() } }
        // No usable path: show a toast and stop.
        if (paths.isEmpty()) {
            ToastUtils.show(fragment.getString(R.string.wm_upload_video_path_invalid))
            return
        }
        WmEventTracker.upload(
            "首页",
            "批量上传-已选文件",
            WmEventTracker.processTypeMode(picked, "count=${paths.size}")
        )
        fragment.uploadBatchThenNavigate(paths)
    }
}
