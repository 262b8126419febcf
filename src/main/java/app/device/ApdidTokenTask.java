/*
 * Fetches an apdid token from the security SDK synchronously, for a caller on a worker thread.
 * call() passes tid and utdid to initToken and gives an ApdidTokenListener a one-slot holder and a
 * ConditionVariable. It then blocks for up to 3000 ms while the listener fills the holder.
 * Exceptions and empty tokens are reported as events rather than thrown.
 */
package app.device;

import android.content.Context;
import android.os.ConditionVariable;
import android.text.TextUtils;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.util.ErrorLogger;

import crash.LogContext;

import app.cast.CommonUtils;

public final class ApdidTokenTask implements Callable<String> {
    public final String tid;
    public final String utdid;
    public final Context context;
    public final LogContext reporter;

    public ApdidTokenTask(LogContext logContext, Context context, String tid, String utdid) {
        this.tid = tid;
        this.utdid = utdid;
        this.context = context;
        this.reporter = logContext;
    }

    @Override
    public String call() {
        LogContext logger = this.reporter;
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", this.tid);
        params.put("utdid", this.utdid);
        // Preset to the empty string, so a timeout or an exception before the callback returns
        // that.
        String[] tokenHolder = new String[]{""};
        try {
            APSecuritySdk instance = APSecuritySdk.getInstance(this.context);
            ConditionVariable conditionVariable = new ConditionVariable();
            instance.initToken(0, params, new ApdidTokenListener(tokenHolder, conditionVariable));
            conditionVariable.block(3000);
        } catch (Throwable th) {
            ErrorLogger.logError(th);
            CommonUtils.reportEvent(logger, "third", "GetApdidEx", th.getClass().getName());
        }
        // Reports null tokens as well as empty ones, which covers the timeout case.
        if (TextUtils.isEmpty(tokenHolder[0])) {
            CommonUtils.reportEvent(logger, "third", "GetApdidNull", "missing token");
        }
        return tokenHolder[0];
    }
}
