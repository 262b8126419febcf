package app.client;

/** Holds a listener (a {@link ClientKey}) that requests are delivered to under {@link #lock}; null once cleared. */
public class ClientKeyHolder {
    public final Object lock = new Object();
    public volatile Object clientKey;
}
