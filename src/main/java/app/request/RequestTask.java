/*
 * Runs one network request unless it was cancelled first. It merges any stored cookies for the
 * configured URL into the Cookie header, records the time spent before sending, and then passes
 * the request to the session layer with a ResultCallback bound to this task. cancel sets a
 * volatile flag and cancels activeCall if one is present. run checks that flag only once, on
 * entry.
 */
package app.request;

import anetwork.channel.cookie.CookieManager;

import android.text.TextUtils;

import anet.channel.request.Request;
import anet.channel.request.b;
import anet.channel.util.StringUtils;

public final class RequestTask
    implements Cancellable {

    // ----------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------

    public RequestContext context;

    public Request request;

    public int retryCount;
    public int maxRetries;

    // flags
    public volatile boolean cancelled;

    public volatile b activeCall;

    // ----------------------------------------------------------------
    // Methods
    // ----------------------------------------------------------------

    @Override
    public final void cancel() {
        // The flag is set before activeCall is checked, so a run that has not started yet returns
        // at once.
        cancelled = true;

        if (null != activeCall)
            activeCall.cancel();
    }

    @Override
    public final void run() {
        if (cancelled) return;

        // check the EnableCookie switch
        String v = context.config.options.getProperty("EnableCookie");
        // Only the text "false", in any case, turns cookies off; a missing property gives null,
        // which leaves them on.
        boolean enableCookie = !"false".equalsIgnoreCase(v);

        if (enableCookie) {
            // get the cookies and set them to the Cookie header
            String url = context.config.url.urlString();
            String cookie = CookieManager.getCookie(url);

            if (!TextUtils.isEmpty(cookie)) {
                Request.Builder builder = request.newBuilder();

                String value = request.getHeaders().get("Cookie");
                if (!TextUtils.isEmpty(value)) {
                    // The existing header comes first, so "a=1" plus stored "b=2" becomes "a=1;
                    // b=2".
                    cookie = StringUtils.concatString(value, "; ", cookie);
                }

                builder.addHeader("Cookie", cookie);
                request = builder.build();
            }
        }

        // sendBeforeTime below is the current time minus reqStart; for example, 1250 - 1000 gives
        // 250 ms.
        request.a.degraded = 2;
        // time spent before sending
        request.a.sendBeforeTime = System.currentTimeMillis() - request.a.reqStart;
        // send the request through the network
        anet.channel.session.b.a(request, new ResultCallback(this));
    }

}
