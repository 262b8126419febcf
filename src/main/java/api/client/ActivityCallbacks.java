package api.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.zzj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import api.connection.ApiClient;

/**
 * Base of the clients of a remote Play-services service: binds the service named by
 * getServiceAction, turns the binder into the service interface and reports the connection to
 * the callbacks. States: 1 disconnected, 2 connecting, 3 bound and waiting, 4 connected.
 */
public abstract class ActivityCallbacks implements ApiClient {
    public final Context context;
    public final Looper looper;
    public final Handler handler;
    public final PendingRequest supervisor;
    public final int serviceId;
    public final CallbackWrapper connectionCallbacks;
    public final CallbackWrapper failedCallbacks;
    public final String rootPackage;
    public final ArrayList resolutionTasks = new ArrayList();
    public final AtomicInteger disconnectCount = new AtomicInteger(0);
    public final Object lock = new Object();
    public zzj connectionInfo;
    public ConnectionFailedListener connectionFailedListener;
    public String sessionTag;
    private int state = 1;
    private IInterface service;
    private ServiceConnection connection;

    public ActivityCallbacks(Context context, Looper looper, PendingRequest supervisor, int serviceId, CallbackWrapper connectionCallbacks, CallbackWrapper failedCallbacks, String rootPackage) {
        this.context = context;
        this.looper = looper;
        this.handler = new Handler(looper);
        this.supervisor = supervisor;
        this.serviceId = serviceId;
        this.connectionCallbacks = connectionCallbacks;
        this.failedCallbacks = failedCallbacks;
        this.rootPackage = rootPackage;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract String getInterfaceDescriptor();

    public abstract String getServiceAction();

    public Bundle getRemoteServiceArgs() {
        return new Bundle();
    }

    public Bundle takePendingStatusExtras() {
        return null;
    }

    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    public boolean usesRemoteService() {
        return false;
    }

    /** Binds the service; where no service answers, the client fails with SERVICE_MISSING (1). */
    @Override
    public void connect() {
        updateState(null, 2);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                onPostInitHandler(0, binder, null, disconnectCount.get());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                updateState(null, 1);
                if (connectionCallbacks != null && connectionCallbacks.connectionCallbacks != null) {
                    connectionCallbacks.connectionCallbacks.onConnectionSuspended(1);
                }
            }
        };
        if (!supervisor.bind(getServiceAction(), "com.google.android.gms", connection)) {
            connection = null;
            updateState(null, 1);
            onConnectionFailed(new ConnectionResult(1, null));
        } else {
            updateState(null, 3);
        }
    }

    /** Called once the service answered: status 0 connects, anything else fails the connection. */
    public void onPostInitHandler(int statusCode, IBinder binder, Bundle extras, int instanceId) {
        if (statusCode == 0 && binder != null) {
            updateState(createServiceInterface(binder), 4);
            if (connectionCallbacks != null && connectionCallbacks.connectionCallbacks != null) {
                connectionCallbacks.connectionCallbacks.onConnected();
            }
            return;
        }
        updateState(null, 1);
        onConnectionFailed(new ConnectionResult(statusCode, null));
    }

    public void onConnectionFailed(ConnectionResult result) {
        if (failedCallbacks != null && failedCallbacks.failedCallbacks != null) {
            failedCallbacks.failedCallbacks.onConnectionFailed(result);
        }
        if (connectionFailedListener != null) {
            connectionFailedListener.onConnectionFailed(result);
        }
    }

    public final void updateState(IInterface service, int state) {
        synchronized (lock) {
            this.state = state;
            this.service = service;
        }
    }

    @Override
    public void disconnect() {
        disconnectCount.incrementAndGet();
        synchronized (resolutionTasks) {
            for (Object task : new ArrayList(resolutionTasks)) {
                ((ResolutionTask) task).unregister();
            }
            resolutionTasks.clear();
        }
        if (connection != null) {
            supervisor.unbind(connection);
            connection = null;
        }
        updateState(null, 1);
    }

    @Override
    public boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    @Override
    public boolean isConnecting() {
        synchronized (lock) {
            return state == 2 || state == 3;
        }
    }

    public final IInterface getService() {
        synchronized (lock) {
            if (state != 4 || service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    @Override
    public void setSessionTag(String tag) {
        this.sessionTag = tag;
        disconnect();
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public void setConnectionFailedListener(ConnectionFailedListener listener) {
        this.connectionFailedListener = listener;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        zzj info = connectionInfo;
        return info == null ? null : info.OooO0O0;
    }

    @Override
    public void getRemoteService2(ServiceInterface accountAccessor, Set scopes) {
        // Without a connected service there is nobody to ask.
    }

    @Override
    public String getServiceDescriptor() {
        return getInterfaceDescriptor();
    }

    @Override
    public Set getRequiredScopes() {
        return Collections.emptySet();
    }

    @Override
    public void dumpTo(ad.bridge.gdt.CallbackAdapter out) {
        out.writer.append("state=").append(String.valueOf(state)).append('\n');
    }
}
