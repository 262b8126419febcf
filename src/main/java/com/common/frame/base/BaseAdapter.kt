package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A BRVAH list adapter whose rows are data-bound layouts. [position] is the selected row (rows
 * compare their own position with it); [setSelect] moves it and redraws.
 */
abstract class BaseAdapter<T, DB : ViewDataBinding>(layoutId: Int, data: MutableList<T>? = null) :
    BaseQuickAdapter<T, BaseDataBindingHolder<DB>>(layoutId, data) {

    var position: Int = 0

    open fun setSelect(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }
}
