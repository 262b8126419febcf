package com.valsavel.qsy.ui.home

import android.content.ClipboardManager
import android.content.Context
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.setSingleClick
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.R
import com.valsavel.qsy.databinding.FragmentHomeBinding
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.util.VideoTutorialOpener

/** The legacy home page (uiMode "legacy"): paste a share link and parse it. */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    override fun layoutId(): Int = R.layout.fragment_home

    override fun initView() {
        binding.clResult.visibility = android.view.View.GONE
        binding.clLogoResult.visibility = android.view.View.GONE
    }

    override fun initListener() {
        binding.tvClear.setSingleClick { binding.etContent.setText("") }
        binding.tvButton.setSingleClick {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(requireContext())
            if (text.isNullOrBlank()) ToastUtils.show("剪贴板没有内容") else binding.etContent.setText(text)
        }
        binding.tvParse.setSingleClick { handleItemClick() }
        binding.tvHelp.setSingleClick { VideoTutorialOpener.open(this, com.valsavel.qsy.constant.appInfo.dataDictionary.useHelp, "使用帮助") }
    }

    /** Parses the pasted link. */
    fun handleItemClick() {
        val url = binding.etContent.text?.toString()?.trim().orEmpty()
        if (url.isEmpty()) {
            ToastUtils.show("请先粘贴视频链接")
            return
        }
        NetManager.save("点击解析")
        viewModel.request({ NetManager.api.parse(url) }, loadingText = "解析中…", onSuccess = { bean ->
            binding.clResult.visibility = android.view.View.VISIBLE
            ToastUtils.show(bean?.title ?: "解析完成")
        })
    }
}
