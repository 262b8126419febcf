/*
 * Handles sign-in by phone code, token authorization, QQ and WeChat. Every successful login first
 * writes the session into the shared constants (user, id, login flag, mode). It then merges device
 * billing, fetches the profile to sync member status, refreshes the session, and emits a "login"
 * data event. The screen observes dataEvent for the keys "loginCode", "loginFail" and "login".
 */
package com.valsavel.qsy.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.common.frame.base.BaseViewModel
import com.common.frame.bean.Data
import com.common.frame.extension.postEvent
import com.valsavel.qsy.bean.UserBean
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.userId
import com.valsavel.qsy.constant.userInfo
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.startup.refreshWmSessionAfterAccountChange
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    var phone = ObservableField<String>()

    var code = ObservableField<String>()

    var isChecked = ObservableField(false)

    /** 落地本地会话，用户 id 为空时记为 "0" */
    private fun applyLoggedInSession(item: UserBean, loginMode: String) {
        userInfo = item
        // The id is trimmed, and a blank id is stored as "0", so "  " becomes "0".
        userId = item.userId.trim().ifBlank { "0" }
        isLogin = true
        com.valsavel.qsy.constant.loginMode = loginMode
        // This call comes last, so userInfo, userId and isLogin are already set when the profile
        // request goes out.
        myInfo(item)
    }

    /**
     * 合并设备计费后拉取个人信息，同步会员状态并刷新会话。
     */
    private fun myInfo(item: UserBean) {
        NetManager.wmMergeBillingFromDeviceAfterLogin {
            // The profile request is made only from inside the billing-merge callback.
            request(NetManager.myInfo(), null, false, 0, null, null,
                onSuccess = {
                    if (isMember != it.memberStatus) {
                        postEvent("memberStatusChange", it.memberStatus)
                    }
                    isMember = it.memberStatus
                    if (item.userId.isNotBlank()) {
                        userId = item.userId.trim()
                    }
                    viewModelScope.launch {
                        refreshWmSessionAfterAccountChange()
                        postEvent("wmAccountChanged")
                        dataEvent.value = Data("login", item)
                    }
                }
            )
        }
    }

    /**
     * 获取验证码
     */
    fun getLoginCode(account: String) {
        request(NetManager.getCode(account),
            onError = {
                ToastUtils.show("获取验证码失败,请稍后重试")
            },
            onSuccess = {
                dataEvent.value = Data("loginCode", it)
            }
        )
    }

    /**
     * 验证码登录
     */
    fun login(account: String, code: String) {
        request(NetManager.login(account, code),
            onError = {
                if (it.code == -8) {
                    dataEvent.value = Data("loginFail", it.msg)
                } else {
                    toastEvent.postValue(it.msg)
                }
            },
            onSuccess = { item ->
                applyLoggedInSession(item, "手机号登录")
            }
        )
    }

    /**
     * 授权 token 登录
     */
    fun oauth(token: String, accessToken: String) {
        request(NetManager.oauth(token, accessToken),
            onError = {
                if (it.code == -8) {
                    dataEvent.value = Data("loginFail", it.msg)
                } else {
                    // For other codes, oauth still sends "loginFail" with an empty message, so the
                    // screen learns of the failure as well as seeing the toast.
                    dataEvent.value = Data("loginFail", "")
                    toastEvent.postValue(it.msg)
                }
            },
            onSuccess = { info ->
                applyLoggedInSession(info, "手机号登录")
            }
        )
    }

    /**
     * QQ 登录后的平台用户信息换本地 [UserBean]（对应 [NetManager.qqLogin]）。
     */
    fun qqLogin(openId: String, accessToken: String) {
        // No onError is passed here, so failures fall to request's own handling.
        request(NetManager.qqLogin(openId, accessToken),
            onSuccess = { item ->
                applyLoggedInSession(item, "QQ登录")
            }
        )
    }

    /**
     * 微信登录 code 换本地 [UserBean]。
     */
    fun wxLogin(code: String) {
        request(NetManager.wxLogin(code),
            onSuccess = { item ->
                applyLoggedInSession(item, "微信登录")
            }
        )
    }


}
