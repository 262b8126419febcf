package app.cast.session;

import app.cast2.TagLogger;

/** The log of the cast session code. */
public final class SessionLogs {
    public static final TagLogger LOGGER = new TagLogger("Session");

    private SessionLogs() {
    }
}
