package com.valsavel.qsy.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.frame.base.BaseViewModel
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.launch

/** The mine tab's data: the latest quota summary. */
class MineViewModel : BaseViewModel() {
    val quota = MutableLiveData<WmQuotaPayload?>()

    fun refreshQuota() {
        viewModelScope.launch { quota.value = NetManager.wmQuotaSuspend() }
    }
}
