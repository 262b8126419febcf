package app.cast.session;

/** A cast session: connected once its device connection is up. */
public abstract class ConnectionRecord {
    public abstract boolean isConnected();
}
