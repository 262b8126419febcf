package com.valsavel.qsy.ui.home

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.extension.setSingleClick
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.adapter.RecordImageBannerAdapter
import com.valsavel.qsy.bean.ParseBean
import com.valsavel.qsy.databinding.FragmentHomeBinding
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.util.VideoTutorialOpener

/** The legacy home page (uiMode "legacy"): paste a share link and parse it. */
class HomeFragment : BaseFragment<BaseViewModel, FragmentHomeBinding>() {

    override fun layoutId(): Int = R.layout.fragment_home

    /** The result's text rows (title, video link) in rvLogo. */
    private val textAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    /** The result's cover and pictures, one page each, in viewPager under tabLayout. */
    private val imageAdapter = RecordImageBannerAdapter()

    override fun initView() {
        binding.clResult.visibility = android.view.View.GONE
        binding.clLogoResult.visibility = android.view.View.GONE
        binding.rvLogo.layoutManager = LinearLayoutManager(context)
        binding.rvLogo.adapter = textAdapter
        binding.viewPager.adapter = imageAdapter
        AdManager.loadBannerAd(activity, AdManager.BANNER_MAIN, binding.banner)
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
        binding.tvDemoVideo.setSingleClick { VideoTutorialOpener.open(this, com.valsavel.qsy.constant.appInfo.dataDictionary.videojc, "效果演示") }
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
            bean?.let { showResult(it) }
            ToastUtils.show(bean?.title ?: "解析完成")
        })
    }

    private fun showResult(bean: ParseBean) {
        textAdapter.setList(listOfNotNull(bean.title, bean.videoUrl).filter { it.isNotBlank() })
        val cover = listOfNotNull(bean.image?.takeIf { it.isNotBlank() })
        val pictures = bean.imgs.orEmpty()
        imageAdapter.setData(cover + pictures)
        binding.tabLayout.setViewPager(binding.viewPager, cover.map { "封面" } + pictures.indices.map { "图片${it + 1}" })
        binding.clLogoResult.visibility = android.view.View.VISIBLE
        binding.clResult.visibility = android.view.View.VISIBLE
    }
}
