package com.common.frame.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.common.frame.bean.MessageEvent
import com.hjq.toast.ToastUtils

/**
 * Base of the app's fragments: inflates [layoutId] through data binding into [binding], creates
 * the ViewModel named by [VM] into [viewModel], toasts its messages, routes its loading dialog to
 * the host [BaseActivity], receives bus events in [onReceiveEvent] when the class is annotated with
 * [com.common.frame.listener.BindEventListener], and calls [initView], [initListener], [initData]
 * once the view exists.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var binding: DB
    lateinit var viewModel: VM

    private var eventReceiver: EventReceiver? = null

    abstract fun layoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onReceiveEvent(event: MessageEvent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel(this, this)
        eventReceiver = EventReceiver.bindIfAnnotated(this) { onReceiveEvent(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.toastEvent.observe(viewLifecycleOwner) { msg -> if (!msg.isNullOrEmpty()) ToastUtils.show(msg) }
        viewModel.showLoadingDialog.observe(viewLifecycleOwner) { text -> (activity as? BaseActivity<*, *>)?.showLoading(text) }
        viewModel.dismissLoadingDialog.observe(viewLifecycleOwner) { (activity as? BaseActivity<*, *>)?.dismissLoading() }
        initView()
        initListener()
        initData()
    }

    override fun onDestroy() {
        EventReceiver.unbind(eventReceiver)
        eventReceiver = null
        super.onDestroy()
    }
}
