package com.valsavel.qsy.ui.record

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.frame.base.BaseFragment
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import com.valsavel.qsy.R
import com.valsavel.qsy.adapter.RecordAdapter
import com.valsavel.qsy.bean.ParseBean
import com.valsavel.qsy.databinding.FragmentRecordBinding
import com.valsavel.qsy.http.NetManager
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The records tab: the account's watermark video and picture records, newest first. */
@BindEventListener
class RecordFragment : BaseFragment<BaseViewModel, FragmentRecordBinding>() {

    private val adapter = RecordAdapter()

    override fun layoutId(): Int = R.layout.fragment_record

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.btnRecordSave, R.id.btnRecordReerase)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.btnRecordSave -> saveRecord(item)
                R.id.btnRecordReerase -> reerase(item)
            }
        }
    }

    /** Downloads the record's result (the processed video, or the picture) into the album. */
    private fun saveRecord(item: ParseBean) {
        val url = item.videoUrl?.takeIf { it.isNotBlank() } ?: item.parseUrl ?: return
        runAction {
            RecordMediaSaver.save(requireContext(), url, item.isWmImageRecord)
            "已保存到相册"
        }
    }

    /** Erases the record's source again with the same process type (`/wm/task/reerase`), then reloads the list. */
    private fun reerase(item: ParseBean) {
        val taskNo = item.taskNo ?: return
        runAction {
            val body = JsonObject().apply {
                addProperty("taskNo", taskNo)
                item.processType?.let { addProperty("processType", it) }
            }.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            withContext(Dispatchers.IO) { NetManager.unwrap(NetManager.api.wmReeraseTask(body)) }
            loadRecords()
            "已重新提交处理"
        }
    }

    private fun runAction(action: suspend () -> String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val msg = try {
                action()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message ?: "操作失败"
            }
            ToastUtils.show(msg)
        }
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    fun loadRecords() {
        viewLifecycleOwner.lifecycleScope.launch {
            var loadError: Throwable? = null
            val records = withContext(Dispatchers.IO) {
                val videos = runCatching { NetManager.unwrap(NetManager.api.wmSourceList())?.items }.onFailure { loadError = it }.getOrNull().orEmpty()
                val images = runCatching { NetManager.unwrap(NetManager.api.wmImageRecords())?.items }.onFailure { loadError = it }.getOrNull().orEmpty()
                (videos + images).sortedByDescending { it.createdAt.orEmpty() }
            }
            showRecords(records)
            loadError?.let {
                binding.tvRecordEmpty.isVisible = false
                ToastUtils.show(it.message ?: "加载失败")
            }
        }
    }

    private fun showRecords(records: List<ParseBean>) {
        adapter.setList(records)
        binding.tvRecordEmpty.isVisible = records.isEmpty()
    }

    override fun onReceiveEvent(event: MessageEvent) {
        if (event.code == "wmAccountChanged" && view != null) loadRecords()
    }
}
