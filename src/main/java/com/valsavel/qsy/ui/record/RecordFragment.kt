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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The records tab: the account's watermark video and picture records, newest first. */
@BindEventListener
class RecordFragment : BaseFragment<BaseViewModel, FragmentRecordBinding>() {

    private val adapter = RecordAdapter()

    override fun layoutId(): Int = R.layout.fragment_record

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadRecords()
    }

    private fun loadRecords() {
        viewLifecycleOwner.lifecycleScope.launch {
            val records = withContext(Dispatchers.IO) {
                val videos = runCatching { NetManager.unwrap(NetManager.api.wmSourceList())?.items }.getOrNull().orEmpty()
                val images = runCatching { NetManager.unwrap(NetManager.api.wmImageRecords())?.items }.getOrNull().orEmpty()
                (videos + images).sortedByDescending { it.createdAt.orEmpty() }
            }
            showRecords(records)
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
