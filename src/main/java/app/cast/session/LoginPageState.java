package app.cast.session;

/** Told about the life of cast sessions. */
public interface LoginPageState {
    void onSessionStarting(ConnectionRecord session);

    void onSessionStarted(ConnectionRecord session, String sessionId);

    void onSessionStartFailed(ConnectionRecord session, int error);

    void onSessionEnding(ConnectionRecord session);

    void onSessionEnded(ConnectionRecord session, int error);

    void onSessionResuming(ConnectionRecord session, String sessionId);

    void onSessionResumed(ConnectionRecord session, boolean wasSuspended);

    void onSessionResumeFailed(ConnectionRecord session, int error);

    void onSessionSuspended(ConnectionRecord session, int reason);
}
