package com.valsavel.qsy.ui.privacy

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.SimpleAdapter
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.isCloseIndividuation
import com.valsavel.qsy.databinding.ActivityPrivacySettingBinding
import com.valsavel.qsy.databinding.ItemPrivacySetBinding

class PrivacySettingActivity : BaseActivity<BaseViewModel, ActivityPrivacySettingBinding>() {

    override fun layoutId(): Int = R.layout.activity_privacy_setting

    /**
     * initListener reads this, so initView must assign it first.
     */
    lateinit var adapter: SimpleAdapter<String, ItemPrivacySetBinding>
    override fun initListener() {
        // The row text doubles as the toggle state, so these strings must match the ones built in
        // initView exactly.
        adapter.setOnItemClickListener { _, _, i ->
            val item = this.adapter.getItem(i)
            if (item == "关闭个性化推荐") {
                AlertDialog.Builder(this)
                    .setTitle("关闭个性化推荐")
                    .setMessage("关闭后你将无法收到个性化推荐服务")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        isCloseIndividuation = true
                        // The setting and label change only after the user confirms; re-enabling
                        // below needs no confirmation.
                        this.adapter.data[i] = "个性化推荐已关闭，点击可打开"
                        this.adapter.notifyItemChanged(i)
                    }
                    .show()
            } else if (item == "个性化推荐已关闭，点击可打开") {
                isCloseIndividuation = false
                this.adapter.data[i] = "关闭个性化推荐"
                this.adapter.notifyItemChanged(i)
            } else {
                // Any other row, here the storage item, opens this app's system details page.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri: Uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        setToolbarTitle("隐私设置")

        // The storage row is always first; the recommendation row's label reflects the saved
        // setting.
        val data = mutableListOf("管理系统存储授权")
        data.add(if (isCloseIndividuation) "个性化推荐已关闭，点击可打开" else "关闭个性化推荐")
        adapter = SimpleAdapter(
            4,
            R.layout.item_privacy_set,
            data
        )
        binding.recyclerView.adapter = adapter
    }

}
