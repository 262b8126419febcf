package com.valsavel.qsy.ui.mine

import com.common.frame.base.BaseFragment
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.logout
import com.valsavel.qsy.constant.userId
import com.valsavel.qsy.databinding.FragmentMineBinding
import com.valsavel.qsy.manager.RouteManager
import com.valsavel.qsy.ui.privacy.PrivacySettingActivity
import com.valsavel.qsy.ui.vip.VipActivity

/** The mine tab: account, membership card, quota, and account actions. */
@BindEventListener
class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {

    override fun layoutId(): Int = R.layout.fragment_mine

    override fun initView() {
        binding.setViewModel(viewModel)
        viewModel.quota.observe(viewLifecycleOwner) { binding.tvQuotaRibbon.text = MineQuotaFormatter.ribbon(it) }
        showAccount()
    }

    override fun initListener() {
        binding.tvUserName.setSingleClick { if (!isLogin) RouteManager.login(requireActivity()) }
        binding.tvOpenMember.setSingleClick { navigateTo(VipActivity::class.java) }
        binding.clVip.setSingleClick { navigateTo(VipActivity::class.java) }
        binding.tvTips.setSingleClick { navigateTo(PrivacySettingActivity::class.java) }
        binding.clLogout.setSingleClick { logout() }
        binding.clCancel.setSingleClick { viewModel.cancelAccount() }
    }

    override fun onResume() {
        super.onResume()
        showAccount()
        viewModel.refreshQuota()
    }

    private fun showAccount() {
        binding.tvUserName.text = if (isLogin) "用户 $userId" else getString(R.string.mine_not_login)
        binding.tvVipTitle.text = if (isMember) "会员" else "开通会员"
        binding.tvVipSubtitle.text = if (isMember) "会员权益生效中" else "解锁更多去水印时长"
        binding.tvTips.text = "隐私设置"
        binding.clLogout.visibility = if (isLogin) android.view.View.VISIBLE else android.view.View.GONE
        binding.clCancel.visibility = binding.clLogout.visibility
    }

    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "wmAccountChanged", "memberStatusChange" -> if (view != null) {
                showAccount()
                viewModel.refreshQuota()
            }
        }
    }
}
