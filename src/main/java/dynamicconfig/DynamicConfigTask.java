/*
 * Runs one fetch of remote configuration on a worker thread: queries a ConfigFetcher, applies the
 * returned data to the shared ConfigStore, saves the store as JSON under a fixed key, then logs an
 * event tagged with the constructor's flags.
 */
package dynamicconfig;

import app.util.ErrorLogger;

import configfetch.ConfigFetcher;

import crash.CrashReporter;

import crash.LogContext;

import app.security.BytesUtil;

import android.content.Context;

import model.Response;

import app.cast.CommonUtils;

import org.json.JSONObject;

// 配置拉取任务
public final class DynamicConfigTask implements Runnable {
    public final ConfigStore store;
    public final LogContext context;
    public final Context appContext;
    public final boolean fromCache;
    public final int sourceType;

    public DynamicConfigTask(ConfigStore store, LogContext context, Context appContext, boolean fromCache, int sourceType) {
        this.store       = store;
        this.context     = context;
        this.appContext  = appContext;
        this.fromCache   = fromCache;
        this.sourceType  = sourceType;
    }

    @Override
    public void run() {
        ConfigStore store = this.store;
        LogContext logContext = this.context;
        try {
            ConfigFetcher fetcher = new ConfigFetcher(1);
            Response fetched = (Response) fetcher.queryService(logContext, this.appContext, "");
            // With no response, nothing is applied, saved or logged.
            if (fetched == null) {
                return;
            }
            ConfigStore.applyConfig(store, logContext, (String) fetched.data);
            // The save has its own catch, so a failed write is logged but the event below still
            // fires.
            try {
                JSONObject json = store.toJson();
                BytesUtil.putString(null, CrashReporter.getInstance().context, "alipay_cashier_dynamic_config", json.toString());
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
            // For example, fromCache true and sourceType 2 give "offcfg|true|2".
            CommonUtils.logEvent(logContext, "offcfg|" + this.fromCache + "|" + this.sourceType);
        } catch (Throwable t) {
            ErrorLogger.logException(t);
        }
    }
}
