package api.connection;

import ad.bridge.gdt.CallbackAdapter;

import api.client.ConnectionFailedListener;
import api.client.ServiceInterface;

import com.google.android.gms.common.Feature;

import java.util.Set;

/**
 * Connection client contract. BaseClient's getRequiredScopes returns its scopes only when
 * requiresSignIn is true, and an empty set otherwise.
 */
public interface ApiClient {

    void connect();

    /**
     * Disconnect from the client.
     */
    void disconnect();

    /** Disconnects, giving the reason. */
    default void disconnect(String reason) {
        disconnect();
    }

    /**
     * Returns whether the client is connected.
     *
     * @return true if the client is connected, otherwise false.
     */
    boolean isConnected();

    /**
     * Returns whether the client is currently in a process of connecting.
     *
     * @return true if the client is connecting, otherwise false.
     */
    boolean isConnecting();

    void setSessionTag(String tag);

    /**
     * Returns whether the client needs a sign-in; if so, the required scopes are returned.
     */
    boolean requiresSignIn();

    void setConnectionFailedListener(
            ConnectionFailedListener connectionfailedlistener);

    Feature[] getAvailableFeatures();

    void getRemoteService2(ServiceInterface serviceinterface, Set set);

    String getServiceDescriptor();

    /**
     * Returns the set of scopes that the client requires.
     */
    Set getRequiredScopes();

    int getMinApkVersion();

    void dumpTo(CallbackAdapter callbackadapter);

}
