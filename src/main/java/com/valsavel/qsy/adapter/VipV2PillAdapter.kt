/*
 * Binds a pay plan to each pill of the V2 VIP list. The pill whose adapter position matches the
 * adapter's position property gets the selected background and text colors, and every other pill
 * gets the normal ones. The price, subtitle and badge come from the plan's fields.
 */
package com.valsavel.qsy.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.PayBean
import com.valsavel.qsy.databinding.ItemVipV2PillBinding

class VipV2PillAdapter : BaseAdapter<PayBean, ItemVipV2PillBinding>(R.layout.item_vip_v2_pill) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipV2PillBinding>, item: PayBean) {
        holder.dataBinding?.apply {
            setItem(item)
            val selected = holder.adapterPosition == position
            clPill.background = AppCompatResources.getDrawable(
                root.context,
                if (selected) R.drawable.shape_vip_v2_pill_selected else R.drawable.shape_vip_v2_pill_normal,
            )
            // The same rule applies here: apppay plans show the trial amount without 元 characters,
            // and other plans show money.
            val price = if (item.apppay) {
                item.trialAmount.replace("元", "")
            } else {
                item.money
            }
            tvPillPrice.text = price
            // The negative hex literals are ARGB color ints with the alpha byte set, and each pair
            // switches between the selected and the normal palette.
            val titleColor = if (selected) -0x1 else -0xeeeeef
            val subColor = if (selected) -0x19000001 else -0x777778
            val valueColor = if (selected) -0x1 else -0xffad27
            tvPillTitle.setTextColor(titleColor)
            tvPillSub.setTextColor(subColor)
            tvYuan.setTextColor(valueColor)
            tvPillPrice.setTextColor(valueColor)
            // Subtitle and badge are hidden when their source field is blank.
            tvPillSub.visibility = if (item.message.isNotBlank()) View.VISIBLE else View.GONE
            val showBadge = item.describ.isNotBlank()
            tvPillBadge.visibility = if (showBadge) View.VISIBLE else View.GONE
            // Badge text is set only while the badge is shown, so a hidden badge may keep an
            // earlier row's text.
            if (showBadge) {
                tvPillBadge.text = item.describ
            }
        }
    }
}
