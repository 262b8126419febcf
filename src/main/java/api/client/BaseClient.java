/*
 * Base for API clients. The constructor gets a process-wide PendingRequest, wraps both connection
 * callbacks in CallbackWrapper, and passes them with the root package from ClientSettings to the
 * ActivityCallbacks superclass. It then keeps the account and allowed scopes from the same
 * settings. getRequiredScopes reports those scopes only when requiresSignIn, which is left to
 * subclasses, returns true.
 */
package api.client;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import api.connection.ApiClient;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

import app.signature2.GlobalState;

public abstract class BaseClient extends ActivityCallbacks implements ApiClient {

    public final Account account;

    public final Set scopes;

    public BaseClient(Context context, Looper looper, int i, ClientSettings clientsettings, ConnectionCallbacks connectioncallbacks, ConnectionFailedCallbacks connectionfailedcallbacks) {
        // obtainPendingRequest has to be static because it runs as an argument to super, before
        // this object exists.
        super(context, looper, obtainPendingRequest(context, connectioncallbacks, connectionfailedcallbacks), i, new CallbackWrapper(connectioncallbacks), new CallbackWrapper(connectionfailedcallbacks), clientsettings.rootPackage);
        Account account = clientsettings.account;
        this.account = account;
        Set set = clientsettings.allowedScopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        // This is the unmodifiable allowedScopes set built by ClientSettings.
        this.scopes = set;
    }

    // Creates the shared instance on first use and checks the callbacks before the super constructor runs.
    private static PendingRequest obtainPendingRequest(Context context, ConnectionCallbacks connectioncallbacks, ConnectionFailedCallbacks connectionfailedcallbacks) {
        // The lock stops two clients built at once from each creating an instance. The instance
        // keeps the application context, not the caller's.
        synchronized (ConnectionSupervisor.lock) {
            if (ConnectionSupervisor.instance == null) {
                ConnectionSupervisor.instance = new PendingRequest(context.getApplicationContext(), context.getMainLooper());
            }
        }
        PendingRequest pendingrequest = ConnectionSupervisor.instance;
        Object obj = GlobalState.instance;
        Preconditions.checkNotNull(connectioncallbacks);
        Preconditions.checkNotNull(connectionfailedcallbacks);
        return pendingrequest;
    }

    @Override
    public final Set getRequiredScopes() {
        Set scopes;
        if (requiresSignIn()) {
            scopes = this.scopes;
        } else {
            // A client built with two scopes whose requiresSignIn returns false gets an empty set
            // here.
            scopes = Collections.emptySet();
        }
        return scopes;
    }

}
