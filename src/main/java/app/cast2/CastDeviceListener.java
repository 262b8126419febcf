/*
 * Receives callbacks from the device controller service and applies them to the CastClientImpl it
 * was created for, which it holds in an atomic reference. Ids and request removals are written on
 * the calling thread, while status changes, namespace messages and application disconnects are
 * posted to a handler on the client's looper. onDisconnectCode and CastClientImpl.disconnect both
 * clear the reference with getAndSet, so the first of them detaches the client, and later
 * callbacks that read the reference return early.
 */
package app.cast2;

import android.os.Handler;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

import java.util.concurrent.atomic.AtomicReference;

import ad.bridge.gdt.AdCallbackRunnable;
import ad.bridge.gdt.DispatchTask;
import app.adapter.ks.TaskRunnable;
import app.identifier.MainHandler;

/**
 * Receives device controller callbacks and forwards them to the bound {@link CastClientImpl}, if any.
 */
public final class CastDeviceListener extends CastListenerStub {
    /**
     * Holds the CastClientImpl, or null once detached; it is a raw type, so each read is cast.
     */
    public final AtomicReference clientRef;
    public final MainHandler handler;

    public CastDeviceListener(CastClientImpl castClient) {
        super();
        this.clientRef = new AtomicReference(castClient);
        // Built on the client's looper, so posted tasks run on that looper's thread.
        this.handler = new MainHandler(castClient.looper);
    }

    @Override
    public final void onDisconnectCode(int code) {
        // getAndSet makes this one-shot: a second call, or one made after
        // CastClientImpl.disconnect, finds null and does nothing.
        CastClientImpl client = (CastClientImpl) this.clientRef.getAndSet(null);
        if (client == null) {
            return;
        }
        client.applicationStatusCode = -1;
        client.deviceStatusCode = -1;
        client.applicationMetadata = null;
        client.applicationStatusText = null;
        client.volumeLevel = 0.0;
        client.checkDeviceFlags();
        client.muted = false;
        client.activeStatus = null;
        CastClientImpl.logger.logDebug("ICastDeviceControllerListener.onDisconnected: %d", code);
        // Code 0 only resets state. Any other code, for example 7, also sends message 6 to the
        // client's handler, with the current disconnect count as arg1 and 2 as arg2.
        if (code != 0) {
            int disconnectCount = client.disconnectCount.get();
            Handler clientHandler = client.handler;
            clientHandler.sendMessage(clientHandler.obtainMessage(6, disconnectCount, 2));
        }
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata,
            String statusText, String sessionId, boolean wasLaunched) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        // These values feed getRemoteServiceArgs, so a later rebind sends them as
        // last_application_id and last_session_id.
        client.applicationMetadata = applicationMetadata;
        client.lastApplicationId = applicationMetadata.OooO0O0;
        client.lastSessionId = sessionId;
        client.applicationStatusText = statusText;
        synchronized (CastClientImpl.applicationLock) {
        }
    }

    @Override
    public final void onApplicationStatusChanged(zzab deviceStatus) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        CastClientImpl.logger.logDebug("onDeviceStatusChanged");
        // The status is handled later on the client's looper, not on the calling thread.
        DispatchTask task = new DispatchTask(5, client, false, deviceStatus);
        this.handler.post(task);
    }

    @Override
    public final void onBinaryMessage(String namespace, byte[] bytes) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        // The payload is not forwarded; only its namespace and length are logged.
        CastClientImpl.logger.logDebug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>",
                namespace, Integer.valueOf(bytes.length));
    }

    @Override
    public final void onApplicationDisconnected(int statusCode) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        // Cleared so that the next bind sends no last application or session id.
        client.lastApplicationId = null;
        client.lastSessionId = null;
        synchronized (CastClientImpl.sessionLock) {
        }
        // Posted only when the client was given a listener object.
        if (client.clientListener != null) {
            this.handler.post(new AdCallbackRunnable(client, statusCode, 11));
        }
    }

    @Override
    public final void onVolumeSetFailed(int statusCode) {
        return;
    }

    @Override
    public final void onStatusCodeError(int statusCode) {
        return;
    }

    @Override
    public final void onApplicationStopFailed(int statusCode) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        synchronized (CastClientImpl.sessionLock) {
        }
    }

    @Override
    public final void onRequestError(int statusCode) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        synchronized (CastClientImpl.sessionLock) {
        }
    }
    
    @Override
    public final void onCastSessionError(int statusCode) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        synchronized (CastClientImpl.applicationLock) {
        }
    }

    @Override
    public final void onApplicationMetadataReset() {
        CastClientImpl.logger.logDebug("Deprecated callback: \"onStatusreceived\"");
    }

    @Override
    public final void onPlaybackPositionChanged(long position) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        // The long argument is used as the key removed from pendingRequests.
        CastClientImpl.removeRequest(client, position);
    }

    @Override
    public final void onRequestCompleted(int statusCode, long position) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        // Removal is keyed by the long argument, the same as in onPlaybackPositionChanged.
        CastClientImpl.removeRequest(client, position);
    }

    @Override
    public final void onNamespaceMessage(String namespace, String message) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        CastClientImpl.logger.logDebug("Receive (type=text, ns=%s) %s", namespace, message);
        // This method only logs and posts; the message itself is handled later on the client's
        // looper.
        TaskRunnable subTask = new TaskRunnable(client, namespace, message);
        this.handler.post(subTask);
    }

	@Override
    public final void onStatusUpdated(zza status) {
        CastClientImpl client = (CastClientImpl) this.clientRef.get();
        if (client == null) {
            return;
        }
        CastClientImpl.logger.logDebug("onApplicationStatusChanged");
        com.google.common.util.concurrent.o00O0O_2 subTask = new com.google.common.util.concurrent.o00O0O_2(client, status, 5);
        this.handler.post(subTask);
    }
}
