package com.valsavel.qsy.ui.wm

import androidx.core.view.isVisible
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.databinding.ActivityWmWorkspaceBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The workspace: the uploaded or imported sources (extra "items") to be processed with the type in
 * extra "wmProcessType". Processing itself belongs to a later issue; this holds the list and the
 * upload progress line its helpers drive.
 */
class WmWorkspaceActivity : BaseActivity<BaseViewModel, ActivityWmWorkspaceBinding>() {

    val items: MutableList<WmWorkspaceItem> = ArrayList()

    override fun layoutId(): Int = R.layout.activity_wm_workspace

    override fun initView() {
        setToolbarTitle("工作台")
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<WmWorkspaceItem>("items")?.let { items.addAll(it) }
        setWorkspaceUploadProgressVisible(false)
    }

    fun setWorkspaceUploadProgressVisible(visible: Boolean) {
        binding.tvWorkspaceUploadProgressTitle.isVisible = visible
    }

    fun updateWorkspaceUploadProgress(sent: Long, total: Long) {
        val percent = ((sent * 100L) / total.coerceAtLeast(1L)).toInt().coerceIn(0, 100)
        binding.tvWorkspaceUploadProgressTitle.text = getString(R.string.wm_upload_progress_percent_fmt, percent)
    }

    fun applyNewItems(newItems: List<WmWorkspaceItem>) {
        items.addAll(newItems)
    }

    fun openGhostcutRegionAfterUpload(newItems: List<WmWorkspaceItem>) {
        applyNewItems(newItems)
    }

    fun showInvalidLinkDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.wm_invalid_link_title)
            .setMessage(R.string.wm_invalid_link_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
