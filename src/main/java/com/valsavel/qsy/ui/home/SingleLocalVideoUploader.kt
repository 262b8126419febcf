/*
 * Uploads one picked video and tags its tracking event with the process-type hint from
 * WmRegionConfirmLauncher, not a user-chosen mode. The fragment then uploads and navigates.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.ui.wm.WmRegionConfirmLauncher
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

class SingleLocalVideoUploader(private val fragment: HomeWatermarkV2Fragment) : (LocalMedia) -> Unit {
    override fun invoke(media: LocalMedia) {
        val path = media.realPath?.trim().orEmpty()
        // Null, empty or blank paths end in a toast, not an upload.
        if (path.isEmpty()) {
            ToastUtils.show(fragment.getString(R.string.wm_upload_video_path_invalid))
            return
        }
        WmEventTracker.upload(
            "首页",
            "本地上传-已选文件",
            WmEventTracker.processTypeMode(WmRegionConfirmLauncher.ghostcutUploadProcessTypeHint())
        )
        fragment.uploadSingleThenNavigate(path)
    }
}
