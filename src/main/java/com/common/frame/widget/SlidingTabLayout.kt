package com.common.frame.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/** A scrollable row of tab titles bound to a ViewPager2: tapping a title selects its page, and the page selects its title. */
open class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var viewPager: ViewPager2? = null
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        isHorizontalScrollBarEnabled = false
        addView(container)
    }

    fun setViewPager(pager: ViewPager2, titles: List<String>) {
        pageCallback?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        viewPager = pager
        container.removeAllViews()
        val pad = (12 * resources.displayMetrics.density).toInt()
        titles.forEachIndexed { index, title ->
            container.addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener { pager.currentItem = index }
            })
        }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        }.also { pager.registerOnPageChangeCallback(it) }
        select(pager.currentItem)
    }

    fun select(position: Int) {
        for (i in 0 until container.childCount) {
            (container.getChildAt(i) as TextView).apply {
                isSelected = i == position
                typeface = if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
