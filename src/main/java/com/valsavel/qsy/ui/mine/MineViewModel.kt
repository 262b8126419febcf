package com.valsavel.qsy.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.extension.postEvent
import com.valsavel.qsy.bean.MineData
import com.valsavel.qsy.bean.wm.WmChargeLogFilter.forUsageDetailDisplay
import com.valsavel.qsy.bean.wm.WmChargeLogItem
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.logout
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.launch

/** The mine tab's data: the account (who is logged in, membership) and the latest quota summary; logout and account cancel. */
class MineViewModel : BaseViewModel() {
    val quota = MutableLiveData<WmQuotaPayload?>()

    val mineData = MutableLiveData<MineData?>()

    /** The usage detail (`/wm/charge-logs`), rows without an amount dropped by WmChargeLogFilter. */
    val chargeLogs = MutableLiveData<List<WmChargeLogItem>>()

    fun refreshUsage() {
        viewModelScope.launch {
            val items = try {
                NetManager.unwrap(NetManager.api.wmChargeLogs())?.items
            } catch (e: Exception) {
                return@launch
            }
            chargeLogs.value = items.orEmpty().forUsageDetailDisplay()
        }
    }

    fun refreshQuota() {
        viewModelScope.launch { quota.value = NetManager.wmQuotaSuspend() }
    }

    /** Reloads the account from `/user/myInfo` (nothing when logged out). */
    fun refresh() {
        if (!isLogin) {
            mineData.value = null
            return
        }
        request(NetManager.myInfo(), onSuccess = {
            if (isMember != it.memberStatus) {
                isMember = it.memberStatus
                postEvent("memberStatusChange", it.memberStatus)
            }
            mineData.value = it
        })
    }

    /** Ends the session on this device. */
    fun logoutAccount() {
        logout()
        mineData.value = null
        dataEvent.value = Data("logout")
    }

    /** Deletes the account on the server, then ends the session. */
    fun cancelAccount() {
        request(NetManager.cancel(), onSuccess = {
            logoutAccount()
            dataEvent.value = Data("cancel")
        })
    }
}
