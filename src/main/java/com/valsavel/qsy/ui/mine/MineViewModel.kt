package com.valsavel.qsy.ui.mine

import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.extension.postEvent
import com.valsavel.qsy.bean.MineData
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.logout
import com.valsavel.qsy.http.NetManager

/** The Mine page's account: who is logged in and their membership; logout and account cancel. */
class MineViewModel : BaseViewModel() {

    val mineData = MutableLiveData<MineData?>()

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
