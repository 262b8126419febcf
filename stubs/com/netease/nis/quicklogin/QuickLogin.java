// Stand-in for the NetEase Yidun one-tap login SDK's QuickLogin: there is no carrier here, so a one-tap
// login never yields a token (the listener always gets an error).
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final QuickLogin INSTANCE = new QuickLogin();
    public static int prefetchNumberTimeout = 3;
    public static int fetchNumberTimeout = 3;
    public static long prefetchDataStartTime;
    /** The pre-fetch result a token request is made with, and the login type asked for. */
    public app.callback2.LoginResult OooO0OO;
    public String OooO0o;
    /** The tag a masked-number prefetch is made under. */
    public String OooO0oO;

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
    }

    /** Asks for a one-tap token: always answers "no token". */
    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenError("", "当前网络环境不支持一键登录");
    }
}
