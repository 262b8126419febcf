package app.device;

import app.adapter.ks.UtdidRecord;

import app.sched.TextHelper;

import OoooOO0.o0OoOo0_2;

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
     * The record is loaded once and kept in o0OoOo0_2.OooO00o. A null context or a null load
     * leaves it unset, so a later call tries again. A missing or empty utdid gives the fixed
     * default, and any throwable gives "".
     */
    @Override
    public String call() {
        try {
            Context context = this.context;
            UtdidRecord record;
            synchronized (o0OoOo0_2.class) {
                record = o0OoOo0_2.OooO00o;
                if (record == null) {
                    if (context != null) {
                        record = o0OoOo0_2.OooO00o(context);
                        o0OoOo0_2.OooO00o = record;
                    } else {
                        record = null;
                    }
                }
            }
            // 无法获取时返回默认值
            return record != null && !TextHelper.isEmpty(record.utdid) ? record.utdid : "ffffffffffffffffffffffff";
        } catch (Throwable th) {
            CommonUtils.reportEvent(this.reporter, "third", "GetUtdidEx", th.getClass().getName());
            return "";
        }
    }
}
