package configfetch;

import android.content.Context;

import crash.LogContext;
import servicequery.ServiceQuery;

/**
 * The payment SDK's service query; kind picks the endpoint (2 the legacy one, 3 the current one).
 * No payment server is reachable from this build, so every query gets no reply (null).
 */
public final class ConfigFetcher implements ServiceQuery {
    public final int kind;

    public ConfigFetcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object queryService(LogContext logContext, Context context, String command) {
        return null;
    }
}
