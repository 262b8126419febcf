package app.cast.session;

/** A session registered for its device client's connection events. */
public final class SessionEntry {
    public final ToStringUtil session;

    public SessionEntry(ToStringUtil session) {
        this.session = session;
    }

    /** The device client connected: the session counts as connected. */
    public void onConnected() {
        session.connected = true;
    }
}
