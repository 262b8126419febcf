package app.cast.session;

/** The remote side of a session that is told about its device connection. */
public interface SessionListener {
}
