package app.device;

import app.sched.PushTextUtils;

import crash.LogContext;

import android.content.Context;

import java.util.concurrent.Callable;

import app.cast.CommonUtils;

public final class UtdidCallable implements Callable<String> {
    public final Context context;
    public final LogContext reporter;

    public UtdidCallable(LogContext logContext, Context context) {
        this.context = context;
        this.reporter = logContext;
    }

    /**
     * The record is loaded once and kept in the UTDID record cache of the payment SDK (com.alipay.sdk.m.n0.c.a). A null context or a null load
     * leaves it unset, so a later call tries again. A missing or empty utdid gives the fixed
     * default, and any throwable gives "".
     */
    @Override
    public String call() {
        try {
            Context context = this.context;
            com.alipay.sdk.m.n0.b record;
            synchronized (com.alipay.sdk.m.n0.c.class) {
                record = com.alipay.sdk.m.n0.c.a;
                if (record == null) {
                    if (context != null) {
                        record = com.alipay.sdk.m.n0.c.a(context);
                        com.alipay.sdk.m.n0.c.a = record;
                    } else {
                        record = null;
                    }
                }
            }
            // 无法获取时返回默认值
            return record != null && !PushTextUtils.isEmpty(record.c()) ? record.c() : "ffffffffffffffffffffffff";
        } catch (Throwable th) {
            CommonUtils.reportEvent(this.reporter, "third", "GetUtdidEx", th.getClass().getName());
            return "";
        }
    }
}
