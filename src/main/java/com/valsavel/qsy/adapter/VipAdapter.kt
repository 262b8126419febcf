/*
 * Binds a pay plan to each VIP list row, showing its price and limit-time note and highlighting
 * the selected row.
 */
package com.valsavel.qsy.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.PayBean
import com.valsavel.qsy.databinding.ItemVipBinding

class VipAdapter : BaseAdapter<PayBean, ItemVipBinding>(R.layout.item_vip) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: PayBean) {
        holder.dataBinding?.apply {
            setItem(item)
            tvLimitTime.visibility = if (item.describ.isNotBlank()) View.VISIBLE else View.GONE
            // For apppay plans the trial amount is shown with every 元 character removed; otherwise
            // the money field is shown as is.
            tvPrice.text = if (item.apppay) {
                item.trialAmount.replace("元", "")
            } else {
                item.money
            }
            // A row counts as selected when its adapter position equals the adapter's position
            // property.
            clPrice.isSelected = holder.adapterPosition == position
        }
    }
}
