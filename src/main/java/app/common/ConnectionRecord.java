package app.common;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

import api.connection.ApiClient;

/** One API's connection: its client, the listeners registered through it and its call count. */
public final class ConnectionRecord {
    public final ClientManager manager;
    public final ApiClient client;
    public final Map registeredListeners = new HashMap();
    public int invocationCount;

    public ConnectionRecord(ClientManager manager, ApiClient client) {
        this.manager = manager;
        this.client = client;
    }

    /** The connection failed: the client is disconnected and its listeners forgotten. */
    public void onConnectionFailed(ConnectionResult result, Exception exception) {
        registeredListeners.clear();
        client.disconnect();
    }

    /** The connection was suspended for cause: the client is disconnected; its listeners stay for a reconnect. */
    public void handleCode(int cause) {
        client.disconnect("Connection suspended, cause " + cause);
    }
}
