/*
 * Handles the operator SDK's prefetch reply: it logs the response and the elapsed time, parses the
 * reply into CTPrefetchNumber, and branches three ways. On result 0 it copies the access code,
 * number and gateway auth into the shared PrefetchState, persists them with a ten-minute expiry
 * and passes the number to the listener. On a nonzero result, or a reply that does not parse, it
 * forwards error text to the listener and sends a statistics report through
 * PrefetchState.reportError.
 */
package login;

import android.content.Context;

import cn.com.chinatelecom.account.api.ResultListener;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.entity.CTPrefetchNumber;
import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import prefs.PrefsUtils;

import app.login.AuthUtils;

public final class PrefetchCallback implements ResultListener {
    /**
     * Shared with the caller. Success writes the access code, number and gwAuth here, and a
     * nonzero result writes errorMessage.
     */
    public final PrefetchState state;
    public final QuickLoginPreMobileListener preMobileListener;
    /**
     * Passed unchanged to the listener and into each error report.
     */
    public final String requestTag;

    public PrefetchCallback(PrefetchState prefetchState, QuickLoginPreMobileListener onGetMobileNumberCallback, String requestTag) {
        this.state = prefetchState;
        this.preMobileListener = onGetMobileNumberCallback;
        this.requestTag = requestTag;
    }

    @Override
    public void onResult(String str) {
        Logger.d("prefetchMobileNumber [callback]" + str);
        // Elapsed time is measured from the static QuickLogin.prefetchDataStartTime, so it is only
        // meaningful if that was set when this prefetch began.
        Logger.d("prefetchMobileNumber [time]" + (System.currentTimeMillis() - QuickLogin.prefetchDataStartTime) + "ms");
        // A null entity skips the result checks and sends control to the raw-string error path at
        // the end.
        CTPrefetchNumber cTPrefetchNumber = (CTPrefetchNumber) AuthUtils.parseEntity(CTPrefetchNumber.class, str);
        PrefetchState prefetchState = state;
        QuickLoginListener quickLoginPreMobileListener = preMobileListener;
        String requestTag = this.requestTag;
        if (cTPrefetchNumber != null) {
            int result = cTPrefetchNumber.getResult();
            String msg = cTPrefetchNumber.getMsg();
            // Only result 0 counts as success. Any other value, negative ones included, goes to
            // the error branch below.
            if (result == 0) {
                prefetchState.accessCode = cTPrefetchNumber.getData().getAccessCode();
                prefetchState.number = cTPrefetchNumber.getData().getNumber();
                prefetchState.gwAuth = cTPrefetchNumber.getData().getGwAuth();
                // The expiry is now plus 600000 ms, which is ten minutes. For example, at
                // 1,000,000 ms it is saved as 1,600,000.
                long currentTimeMillis = System.currentTimeMillis() + 600000;
                Context context = prefetchState.context;
                PrefsUtils.saveExpireTime(context, currentTimeMillis);
                // Fixed keys let the values outlive this object, and each success overwrites the
                // previous ones.
                PrefsUtils.putString(context, "ctccNumber", prefetchState.number);
                PrefsUtils.putString(context, "ctccAccessCode", prefetchState.accessCode);
                PrefsUtils.putString(context, "ctccGwAuth", prefetchState.gwAuth);
                if (quickLoginPreMobileListener != null) {
                    quickLoginPreMobileListener.onGetMobileNumberSuccess(requestTag, prefetchState.number);
                    return;
                }
                // Success returns without a statistics report; only failures are reported.
                return;
            }
            // For example, msg "timeout" with reqId 42 gives "msg:timeout reqId:42". This is kept
            // in state and also sent to the listener with a fixed prefix.
            prefetchState.errorMessage = "msg:" + msg + " reqId:" + cTPrefetchNumber.getReqId();
            Logger.d("电信 prefetchMobileNumber [error]" + prefetchState.errorMessage);
            if (quickLoginPreMobileListener != null) {
                quickLoginPreMobileListener.onGetMobileNumberError(requestTag, "电信" + prefetchState.errorMessage);
            }
            // The report carries the SDK result code and the full raw reply.
            PrefetchState.reportError(5, result, requestTag, str);
            return;
        }
        // For a reply that does not parse, the raw string itself is the error text, and
        // errorMessage in state is left unchanged.
        Logger.d("电信 prefetchMobileNumber [error]" + str);
        if (quickLoginPreMobileListener != null) {
            quickLoginPreMobileListener.onGetMobileNumberError(requestTag, "电信" + str);
        }
        prefetchState.getClass();
        // With no parsed result available, 0 is passed as the code.
        PrefetchState.reportError(5, 0, requestTag, str);
    }
}
