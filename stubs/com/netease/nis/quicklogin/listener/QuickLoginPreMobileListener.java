// Stand-in for the NetEase Yidun one-tap login SDK's prefetch listener.
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener extends QuickLoginListener {
    @Override
    public abstract void onGetMobileNumberSuccess(String token, String mobileNumber);

    @Override
    public abstract void onGetMobileNumberError(String token, String msg);
}
