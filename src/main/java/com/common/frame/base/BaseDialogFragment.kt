package com.common.frame.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Base of the app's centred dialogs: inflates [getLayoutId] through data binding into [binding];
 * the dialog is as wide as the screen minus [getMargin] on each side, on a transparent window.
 */
abstract class BaseDialogFragment<DB : ViewDataBinding> : DialogFragment() {

    lateinit var binding: DB

    abstract fun getLayoutId(): Int

    /** Horizontal margin in px on each side of the dialog. */
    open fun getMargin(): Int = 0

    open fun initView() {}

    open fun initListener() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initView()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val width = resources.displayMetrics.widthPixels - 2 * getMargin()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
    }

    /** Shows the dialog over [host], a FragmentActivity or a Fragment. */
    fun show(host: LifecycleOwner, tag: String) {
        val fm = when (host) {
            is FragmentActivity -> host.supportFragmentManager
            is Fragment -> host.childFragmentManager
            else -> return
        }
        if (fm.isStateSaved) return
        show(fm, tag)
    }
}
