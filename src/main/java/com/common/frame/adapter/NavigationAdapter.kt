package com.common.frame.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.R
import com.common.frame.bean.NavigationItem

/** The bottom navigation bar: icon over label per item; the selected item shows its "on" icon and colour. */
class NavigationAdapter(data: List<NavigationItem>) :
    BaseQuickAdapter<NavigationItem, BaseViewHolder>(R.layout.item_navigation, data.toMutableList()) {

    var selectPosition: Int = 0
        private set

    fun setSelect(position: Int) {
        val old = selectPosition
        selectPosition = position
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: NavigationItem) {
        val selected = holder.bindingAdapterPosition == selectPosition
        holder.setImageResource(R.id.ivNavIcon, if (selected) item.onIcon else item.offIcon)
        holder.setText(R.id.tvNavText, item.text)
        holder.setTextColorRes(R.id.tvNavText, if (selected) R.color.frame_nav_on else R.color.frame_nav_off)
        holder.itemView.isSelected = selected
    }
}
