/*
 * Shows each image URL string as one banner page, using the shared item_image layout and scaling
 * the picture so it fits whole inside the view.
 */
package com.valsavel.qsy.adapter

import android.widget.ImageView
import com.common.frame.base.BaseBannerAdapter
import com.common.frame.base.loadImg
import com.common.frame.databinding.ItemImageBinding

class RecordImageBannerAdapter : BaseBannerAdapter<String, ItemImageBinding>() {

    override fun getLayoutId(viewType: Int): Int {
        return com.common.frame.R.layout.item_image
    }

    override fun convert(binding: ItemImageBinding, data: String, position: Int, pageSize: Int) {
        binding.ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
        binding.ivImage.loadImg(data)
    }
}
