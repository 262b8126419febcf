package com.common.frame.base

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.frame.bean.MessageEvent
import com.common.frame.widget.LoadingDialog
import com.hjq.toast.ToastUtils

/**
 * Base of the app's activities: inflates [layoutId] through data binding into [binding], creates
 * the ViewModel named by [VM] into [viewModel], shows the action bar as title bar when
 * [showTitleBar], toasts [BaseViewModel.toastEvent], shows/dismisses a loading dialog, and — for
 * classes annotated with [com.common.frame.listener.BindEventListener] — delivers bus events to
 * [onReceiveEvent]. Then calls [initView], [initListener], [initData].
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: DB
    lateinit var viewModel: VM

    private var eventReceiver: EventReceiver? = null
    private var loadingDialog: Dialog? = null

    abstract fun layoutId(): Int

    open fun fitsSystemWindows(): Boolean = true

    open fun showTitleBar(): Boolean = true

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun onReceiveEvent(event: MessageEvent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId())
        binding.lifecycleOwner = this
        findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.fitsSystemWindows = fitsSystemWindows()
        if (showTitleBar()) {
            supportActionBar?.let {
                it.show()
                it.setDisplayHomeAsUpEnabled(true)
            }
        } else {
            supportActionBar?.hide()
        }
        viewModel = createViewModel(this, this)
        observeViewModel()
        eventReceiver = EventReceiver.bindIfAnnotated(this) { onReceiveEvent(it) }
        initView()
        initListener()
        initData()
    }

    private fun observeViewModel() {
        viewModel.toastEvent.observe(this) { msg -> if (!msg.isNullOrEmpty()) ToastUtils.show(msg) }
        viewModel.showLoadingDialog.observe(this) { text -> showLoading(text) }
        viewModel.dismissLoadingDialog.observe(this) { dismissLoading() }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun setToolbarTitle(title: String) {
        this.title = title
        supportActionBar?.title = title
    }

    fun showLoading(text: String? = null) {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        (dialog as LoadingDialog).setText(text)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        EventReceiver.unbind(eventReceiver)
        eventReceiver = null
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
