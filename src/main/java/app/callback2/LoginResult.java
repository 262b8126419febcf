package app.callback2;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Outcome of a one-tap login pre-fetch: the task it belongs to, the carrier app id, and the
 * carrier API that hands out the token for it, and the carrier API that prefetches the masked number.
 */
public class LoginResult {
    public String taskId;
    public String appId;
    public TokenApi tokenApi;

    public PrefetchApi delegate;

    public TokenApi getTokenApi() {
        return tokenApi;
    }

    public PrefetchApi getDelegate() {
        return delegate;
    }

    /** A carrier's token request: the answer goes to the listener. */
    public interface TokenApi {
        void requestToken(String appId, String type, String taskId, QuickLoginTokenListener listener);
    }

    /** A carrier's masked-number prefetch: the answer goes to the listener. */
    public interface PrefetchApi {
        void prefetchMobileNumber(String tag, QuickLoginPreMobileListener listener);
    }
}
