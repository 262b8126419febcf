/*
 * Uploads one picked video under the user's chosen mode. It logs a tracking event with that mode
 * before the fragment uploads and navigates.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

class PickedSingleVideoUploader(private val fragment: HomeWatermarkV2Fragment, private val picked: String) : (LocalMedia) -> Unit {
    override fun invoke(media: LocalMedia) {
        // A null or blank realPath becomes empty, which shows the toast below instead of
        // uploading.
        val path = media.realPath?.trim().orEmpty()
        if (path.isEmpty()) {
            ToastUtils.show(fragment.getString(R.string.wm_upload_video_path_invalid))
            return
        }
        WmEventTracker.upload(
            "首页",
            "本地上传-已选文件",
            WmEventTracker.processTypeMode(picked)
        )
        fragment.uploadSingleThenNavigate(path)
    }
}
