package com.common.frame.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** A list adapter that only binds each item to the layout's variable [variableId]. */
open class SimpleAdapter<T, DB : ViewDataBinding>(
    private val variableId: Int,
    layoutId: Int,
    data: MutableList<T>,
) : BaseAdapter<T, DB>(layoutId, data) {

    override fun convert(holder: BaseDataBindingHolder<DB>, item: T) {
        holder.dataBinding?.apply {
            setVariable(variableId, item)
            executePendingBindings()
        }
    }
}
