package app.callback2;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Outcome of a one-tap login pre-fetch: the task it belongs to, the carrier app id, and the
 * carrier API that hands out the token for it.
 */
public class LoginResult {
    public String taskId;
    public String appId;
    public TokenApi tokenApi;

    public TokenApi getTokenApi() {
        return tokenApi;
    }

    /** A carrier's token request: the answer goes to the listener. */
    public interface TokenApi {
        void requestToken(String appId, String type, String taskId, QuickLoginTokenListener listener);
    }

    /** The carrier API that pre-fetches the masked number; set by the login SDK, or null. */
    public PrefetchApi delegate;

    public PrefetchApi getDelegate() {
        return delegate;
    }

    /** A carrier's masked-number pre-fetch: the answer goes to the listener. */
    public interface PrefetchApi {
        void prefetchMobileNumber(String businessId, com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener listener);
    }
}
