package com.valsavel.qsy.ui.wm

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.ResponseThrowable
import com.common.frame.extension.setSingleClick
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmBatchNo
import com.valsavel.qsy.bean.wm.WmProcessPickResult
import com.valsavel.qsy.bean.wm.WmQuotaGate
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.bean.wm.toWorkspaceItem
import com.valsavel.qsy.constant.showWmProFullEraseConfirmTip
import com.valsavel.qsy.constant.wmNotificationPermissionPromptAttempted
import com.valsavel.qsy.databinding.ActivityWmWorkspaceBinding
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.manager.PermissionManager
import com.valsavel.qsy.util.WmUploadPreviewTempStore
import com.valsavel.qsy.widget.WmProFullEraseConfirmDialog
import com.valsavel.qsy.widget.WmProcessConsumeTipDialog
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The workspace: the uploaded or imported sources (extra "items") processed with the type in
 * extra "wmProcessType". Processing passes the consume tip, the pro full-erase confirmation and
 * the quota gate, then runs one server task per unprocessed source until it is done. Ghostcut
 * batches come as local files (extra "localPaths"), uploaded here before region confirmation.
 */
class WmWorkspaceActivity : BaseActivity<BaseViewModel, ActivityWmWorkspaceBinding>() {

    val items: MutableList<WmWorkspaceItem> = ArrayList()

    val processType: String get() = intent.getStringExtra("wmProcessType")?.takeIf { it.isNotBlank() } ?: "VIDEO_LOGO_ERASE"

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as TextView
            row.text = (item.fileName ?: item.url.orEmpty()) + if (item.processedVideoUrl.isNullOrBlank()) "" else "  ✓"
            // The preview: the local copy staged when it was uploaded, else the server's thumbnail.
            val preview = WmUploadPreviewTempStore.localPathFor(row.context, item.sourceId ?: item.id) ?: item.thumbUrl
            Glide.with(row).load(preview).override(160, 90).into(object : CustomViewTarget<TextView, Drawable>(row) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = show(resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = show(errorDrawable)
                override fun onResourceCleared(placeholder: Drawable?) = show(placeholder)
                private fun show(d: Drawable?) = row.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null)
            })
        }
    }

    override fun layoutId(): Int = R.layout.activity_wm_workspace

    override fun initView() {
        setToolbarTitle("工作台")
        @Suppress("DEPRECATION")
        intent.getParcelableArrayListExtra<WmWorkspaceItem>("items")?.let { items.addAll(it) }
        setWorkspaceUploadProgressVisible(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.btnWorkspaceProcess.setSingleClick { startProcess() }
        intent.getStringArrayListExtra("localPaths")?.let { uploadBatchFilesReplaceGhostcut(it) }
    }

    fun setWorkspaceUploadProgressVisible(visible: Boolean) {
        binding.tvWorkspaceUploadProgressTitle.isVisible = visible
        binding.tvWorkspaceUploadProgressPercent.isVisible = visible
    }

    fun updateWorkspaceUploadProgress(sent: Long, total: Long) {
        val percent = ((sent * 100L) / total.coerceAtLeast(1L)).toInt().coerceIn(0, 100)
        binding.tvWorkspaceUploadProgressPercent.text = getString(R.string.wm_upload_progress_percent_fmt, percent)
    }

    @Suppress("NotifyDataSetChanged")
    fun applyNewItems(newItems: List<WmWorkspaceItem>) {
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    /** Ghostcut: the new sources go to region confirmation, which opens the workspace anew with them. */
    fun openGhostcutRegionAfterUpload(newItems: List<WmWorkspaceItem>) {
        WmRegionConfirmLauncher.openFromUpload(this, ArrayList(newItems))
        finish()
    }

    /**
     * Ghostcut's batch upload (extra "localPaths"): each file in turn with its thumbnail and duration,
     * under one batch number and with its progress shown; a failed file is reported and skipped. The
     * uploaded sources replace this workspace through [openGhostcutRegionAfterUpload].
     */
    fun uploadBatchFilesReplaceGhostcut(paths: List<String>) {
        lifecycleScope.launch {
            WmWorkspaceBatchProgressShow(this@WmWorkspaceActivity)()
            val batchNo = WmBatchNo.newId()
            val uploaded = ArrayList<WmWorkspaceItem>()
            try {
                paths.forEachIndexed { index, path ->
                    WmWorkspaceBatchProgressTitle(this@WmWorkspaceActivity, index, paths)()
                    val file = File(path)
                    WmWorkspaceBatchProgressReset(this@WmWorkspaceActivity, file.length().coerceAtLeast(1L))()
                    try {
                        val data = withTimeout(900_000L) {
                            WmWorkspaceBatchFileUpload(file, batchNo, this@WmWorkspaceActivity)()
                        }
                        data.toWorkspaceItem()?.let { uploaded.add(it) }
                            ?: WmWorkspaceBatchEmptyResponseToast(this@WmWorkspaceActivity, index, paths)()
                    } catch (_: TimeoutCancellationException) {
                        WmWorkspaceBatchTimeoutToast(this@WmWorkspaceActivity, index, paths)()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        WmWorkspaceBatchFailureToast(this@WmWorkspaceActivity, index, paths, e)()
                    }
                }
            } finally {
                setWorkspaceUploadProgressVisible(false)
            }
            if (uploaded.isEmpty()) ToastUtils.show(getString(R.string.wm_upload_all_failed)) else openGhostcutRegionAfterUpload(uploaded)
        }
    }

    fun showInvalidLinkDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.wm_invalid_link_title)
            .setMessage(R.string.wm_invalid_link_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The consume tip (once per rate), then for the pro full erase its confirmation, then [submitTasks]. */
    fun startProcess() {
        val pt = processType
        WmProcessConsumeTipDialog.show(supportFragmentManager, pt, onBack = {}, onContinue = {
            val fullErase = WmProcessPickResult.decode(pt).let { it.isPro && it.proMode == "FULL_ERASE" }
            if (fullErase && showWmProFullEraseConfirmTip) {
                WmProFullEraseConfirmDialog.show(this, onBack = {}, onContinue = { submitTasks() })
            } else {
                submitTasks()
            }
        })
    }

    /** After the quota gate: one task per unprocessed source, polled until the server reports it done. */
    private fun submitTasks() {
        lifecycleScope.launch {
            val pt = processType
            if (!WmQuotaGate.ensureWorkspaceProcess(this@WmWorkspaceActivity, pt, items)) return@launch
            // The first erase task asks for the notification permission, once.
            if (!wmNotificationPermissionPromptAttempted) {
                wmNotificationPermissionPromptAttempted = true
                PermissionManager.requestNotificationPermissionIfNeeded()
            }
            binding.btnWorkspaceProcess.isEnabled = false
            try {
                for ((index, item) in items.withIndex()) {
                    if (!item.processedVideoUrl.isNullOrBlank()) continue
                    val body = JsonObject().apply {
                        addProperty("sourceId", item.sourceId ?: item.id)
                        addProperty("processType", pt)
                        item.durationSec?.let { addProperty("durationSec", it) }
                    }.toString().toRequestBody("application/json".toMediaType())
                    val taskNo = NetManager.unwrap(NetManager.api.wmCreateTask(body))?.taskNo ?: continue
                    while (true) {
                        val st = NetManager.unwrap(NetManager.api.wmGetTask(taskNo))
                        if (st?.status == "DONE" && !st.processedVideoUrl.isNullOrBlank()) {
                            items[index] = item.copy(processedVideoUrl = st.processedVideoUrl)
                            adapter.notifyItemChanged(index)
                            break
                        }
                        if (st?.status == "FAILED") {
                            ToastUtils.show(getString(R.string.wm_upload_failed))
                            break
                        }
                        delay(1000)
                    }
                }
            } catch (e: ResponseThrowable) {
                ToastUtils.show(e.msg)
            } finally {
                binding.btnWorkspaceProcess.isEnabled = true
            }
        }
    }
}
