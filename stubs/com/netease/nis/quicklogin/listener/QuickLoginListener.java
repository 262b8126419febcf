// Stand-in for the NetEase Yidun one-tap login SDK's base listener (number prefetch and token callbacks).
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginListener {
    public void onGetMobileNumberSuccess(String token, String mobileNumber) {
    }

    public void onGetMobileNumberError(String token, String msg) {
    }
}
