/*
 * Receives cast service callbacks and routes them to the owning CastClient. Request, stop and
 * launch outcomes are completed at once on the calling thread through CastClient's locked helpers.
 * Connection changes, status updates and text messages are posted to the client's handler so they
 * run on its looper. CastTask actions map as follows: 0 for application disconnect, 1 for a
 * disconnect code, 2 for a failed volume set, and 3 for a status code error. Binary messages are
 * only logged.
 */
package app.cast;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.common.api.Status;

import ad.bridge.gdt.BackgroundTask;
import ad.bridge.gdt.TaskRunnable;

import app.adapter.ks.DispatchTask2;

import app.cast2.ApplicationConnectionResult;
import app.cast2.CastListenerStub;

/**
 * Listener that forwards cast callbacks to the owning {@link CastClient}.
 */
public final class CastClientCallbacks extends CastListenerStub {

  /**
   * Shared by every task posted from here; each task reaches the client through this field.
   */
  public final CastClient client;

  public CastClientCallbacks(final CastClient client) {
    this.client = client;
  }

  @Override
  // Translates the statusCode into success or error for the pending request.
  public final void onRequestCompleted(final int statusCode, final long requestId) {
    CastClient.completeRequest(client, requestId, statusCode);
  }

  @Override
  public final void onApplicationDisconnected(final int statusCode) {
    CastClient.completePendingStop(client, statusCode);
    // Without castApi, only the pending stop is completed and no task is posted.
    if (client.castApi != null) {
      CastClient.getHandler(client).post(new CastTask(this, statusCode, 0));
    }
  }

  @Override
  public final void onBinaryMessage(final String namespace, final byte[] message) {
    CastClient.LOG.logDebug("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", namespace, message.length);
  }

  @Override
  public final void onNamespaceMessage(final String namespace, final String message) {
    CastClient.LOG.logDebug("Receive (type=text, ns=%s) %s", namespace, message);
    CastClient.getHandler(client).post(new DispatchTask2(this, namespace, message));
  }

  @Override
  // Translates the statusCode into success or error for the pending stop result.
  public final void onApplicationStopFailed(final int statusCode) {
    CastClient.completePendingStop(client, statusCode);
  }

  @Override
  public final void onVolumeSetFailed(final int statusCode) {
    // In CastTask, action 2 sets connectionState to 3 and sends the code to each session listener.
    CastClient.getHandler(client).post(new CastTask(this, statusCode, 2));
  }

  @Override
  public final void onStatusCodeError(final int statusCode) {
    // Action 3 takes CastTask's default branch: 0 marks the client connected, and any other code
    // is reported as a failed connection.
    CastClient.getHandler(client).post(new CastTask(this, statusCode, 3));
  }

  @Override
  public final void onRequestError(final int statusCode) {
    // Completes the pending stop exactly as a stop failure does, so a nonzero code fails it.
    CastClient.completePendingStop(client, statusCode);
  }

  @Override
  public final void onApplicationStatusChanged(final zzab ai) {
    CastClient.getHandler(client).post(new TaskRunnable(5, this, false, ai));
  }

  @Override
  public final void onCastSessionError(final int statusCode) {
    client.failPendingLaunch(statusCode);
  }

  @Override
  public final void onStatusUpdated(final zza aw) {
    CastClient.getHandler(client).post(new BackgroundTask(5, this, false, aw));
  }

  @Override
  // Stores the application data and completes the pending launch result.
  public final void onApplicationConnected(
      final ApplicationMetadata applicationMetadata,
      final String sessionId,
      final String applicationStatus,
      final boolean connectionFeedback) {
    // Stored before the launch result is set, so code woken by that result already sees the
    // metadata and session id.
    client.applicationMetadata = applicationMetadata;
    client.sessionId = sessionId;
    ApplicationConnectionResult result =
        new ApplicationConnectionResult(
            new Status(0, null),
            applicationMetadata,
            sessionId,
            applicationStatus,
            connectionFeedback);
    synchronized (client.launchLock) {
      if (client.pendingLaunchResult != null) {
        client.pendingLaunchResult.setResult(result);
      }
      client.pendingLaunchResult = null;
    }
  }

  @Override
  public final void onDisconnectCode(final int statusCode) {
    // Action 1 resets all client state, tells listeners they are disconnected and registers the
    // callbacks again.
    CastClient.getHandler(client).post(new CastTask(this, statusCode, 1));
  }

  @Override
  public final void onPlaybackPositionChanged(final long requestId) {
    // Completes the request with status 0, which resolves it as a success.
    CastClient.completeRequest(client, requestId, 0);
  }

  @Override
  public final void onApplicationMetadataReset() {
    CastClient.LOG.logDebug("Deprecated callback: \"onStatusReceived\"");
  }
}
