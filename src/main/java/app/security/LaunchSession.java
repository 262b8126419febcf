package app.security;

import crash.LogContext;

/** A payment call being launched: the context its events are logged under. */
public class LaunchSession {
    public LogContext logContext;
}
