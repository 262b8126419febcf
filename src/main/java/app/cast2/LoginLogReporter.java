package app.cast2;

import java.util.ArrayList;
import java.util.List;

import dynamicconfig.AuthCodeCallback;

/**
 * Base of a cast namespace channel: hands out request ids, keeps the request trackers that
 * answer them and sends the channel's messages through its listener.
 */
public abstract class LoginLogReporter {
    public static final TagLogger logger = new TagLogger("MediaControlChannel");

    public final String namespace;
    public final List<RequestTracker> trackers = new ArrayList<>();
    public AuthCodeCallback listener;
    private long lastRequestId;

    public LoginLogReporter(String namespace) {
        CastUtils.validateNamespace(namespace);
        this.namespace = namespace;
    }

    public final void registerTracker(RequestTracker tracker) {
        trackers.add(tracker);
    }

    public final synchronized long nextRequestId() {
        lastRequestId++;
        return lastRequestId;
    }

    /** Sends message on this namespace; throws IllegalStateException without a listener. */
    public final void sendMessage(long requestId, String message) {
        logger.logDebug("Sending text message: %s to: %s", message, null);
        AuthCodeCallback sender = listener;
        if (sender == null) {
            throw new IllegalStateException("No message sender set");
        }
        sender.sendMessage(namespace, message, requestId);
    }
}
