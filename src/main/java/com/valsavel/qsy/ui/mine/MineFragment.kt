package com.valsavel.qsy.ui.mine

import com.common.frame.base.BaseFragment
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmChargeLogDisplay
import com.valsavel.qsy.bean.wm.WmChargeLogItem
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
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
        viewModel.quota.observe(viewLifecycleOwner) {
            binding.tvQuotaRibbon.text = MineQuotaFormatter.ribbon(it)
            showPlanQueue(it)
        }
        viewModel.mineData.observe(viewLifecycleOwner) { showAccount() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = usageAdapter
        viewModel.chargeLogs.observe(viewLifecycleOwner) { usageAdapter.submit(it) }
        showAccount()
    }

    override fun initListener() {
        binding.tvUserName.setSingleClick { if (!isLogin) RouteManager.login(requireActivity()) }
        binding.tvOpenMember.setSingleClick { navigateTo(VipActivity::class.java) }
        binding.clVip.setSingleClick { navigateTo(VipActivity::class.java) }
        binding.tvTips.setSingleClick { navigateTo(PrivacySettingActivity::class.java) }
        binding.tvMineUsageDetail.setSingleClick { viewModel.refreshUsage() }
        binding.clLogout.setSingleClick { viewModel.logoutAccount() }
        binding.clCancel.setSingleClick { viewModel.cancelAccount() }
    }

    override fun onResume() {
        super.onResume()
        showAccount()
        refreshAll()
    }

    private fun refreshAll() {
        viewModel.refresh()
        viewModel.refreshQuota()
        viewModel.refreshUsage()
    }

    private fun showAccount() {
        val mine = viewModel.mineData.value?.takeIf { isLogin }
        binding.tvUserName.text = when {
            !isLogin -> getString(R.string.mine_not_login)
            mine != null -> mine.nickName?.takeIf { it.isNotBlank() } ?: mine.phone.orEmpty()
            else -> "用户 $userId"
        }
        binding.tvVipTitle.text = if (isMember) "会员" else "开通会员"
        binding.tvVipSubtitle.text = if (isMember) "会员权益生效中" else "解锁更多去水印时长"
        binding.tvVipBody.text = mine?.takeIf { it.memberStatus && !it.memberTier.isNullOrBlank() }
            ?.let { "${MineQuotaFormatter.tierLabel(it.memberTier)} · 有效期至 ${it.memberEndTime.orEmpty()}" }.orEmpty()
        binding.tvTips.text = "隐私设置"
        binding.clLogout.visibility = if (isLogin) android.view.View.VISIBLE else android.view.View.GONE
        binding.clCancel.visibility = binding.clLogout.visibility
    }

    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "wmAccountChanged", "memberStatusChange" -> if (view != null) {
                showAccount()
                refreshAll()
            }
        }
    }

    private fun showPlanQueue(quota: WmQuotaPayload?) {
        val lines = MineQuotaFormatter.planQueue(quota)
        binding.layoutWmPlanQueue.visibility = if (lines == null) View.GONE else View.VISIBLE
        if (lines == null) return
        listOf(
            binding.tvWmPlanQueueCurrentTitle,
            binding.tvWmPlanQueueCurrentEnd,
            binding.tvWmPlanQueueNextTitle,
            binding.tvWmPlanQueueUsableUntil,
            binding.tvWmPlanQueueAfterMax,
        ).forEachIndexed { i, tv ->
            tv.text = lines[i]
            tv.visibility = if (lines[i].isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private val usageAdapter = UsageAdapter()

    /** Usage-detail rows: type label, amount and time (WmChargeLogDisplay). */
    private class UsageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<WmChargeLogItem> = emptyList()

        fun submit(list: List<WmChargeLogItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text =
                "${WmChargeLogDisplay.typeLabel(item)}  ${WmChargeLogDisplay.amountLabel(item)}  ${item.createdAt.orEmpty()}"
        }

        override fun getItemCount(): Int = items.size
    }
}
