package com.common.frame.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a banner (a ViewPager2 or horizontal list) whose pages are data-bound layouts:
 * subclasses give the page layout and fill each page in [convert].
 */
abstract class BaseBannerAdapter<T, DB : ViewDataBinding> : RecyclerView.Adapter<BaseBannerAdapter.BindingHolder<DB>>() {

    class BindingHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root)

    val data: MutableList<T> = ArrayList()

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun convert(binding: DB, data: T, position: Int, pageSize: Int)

    fun setData(list: List<T>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<DB> {
        val binding = DataBindingUtil.inflate<DB>(LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<DB>, position: Int) {
        convert(holder.binding, data[position], position, data.size)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = data.size
}
