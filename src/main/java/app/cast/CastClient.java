/*
 * Holds the state of one cast connection (connection state, volume, mute, application metadata,
 * session id) and the results still waiting for a launch, a stop or a numbered request.
 * CastClientCallbacks completes those results through the static helpers here, each under its own
 * lock. It also posts state changes to the handler returned by getHandler. Each pending result is
 * set at most once and then cleared, so a repeated callback finds nothing to complete.
 * connectionState starts at 1, and isConnected treats only 2 as connected.
 */
package app.cast;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import api.client.Preconditions;
import api.connection.ApiStatusException;
import api.connection.ConnectionClient;
import api.connection.MainLooperHolder;

import app.cast2.CastDefaults;
import app.cast2.CastDeviceListener2;
import app.cast2.TagLogger;

import app.common.ClientManager;
import app.common.ClientRegistration;
import app.common.ListenerKey;
import app.common.TaskApiCall;

import app.identifier.MainHandler;

import app.stats.CallbackHolder;

import app.tasks.ResultHandler;
import app.tasks.ResultTask;

public final class CastClient extends ConnectionClient implements MediaChannel {

  public static final TagLogger LOG = new TagLogger("CastClient");

  /**
   * Assigned once in the static block from a FixedResolver(1) and CastDefaults.CLIENT_KEY.
   */
  public static final CallbackHolder API;

  /**
   * Only 2 counts as connected in isConnected; 1 is set at construction, after a disconnect and
   * after a failed connection result.
   */
  public int connectionState;

  public final CastDevice castDevice;

  public final CastClientCallbacks statusCallbacks;

  public double volume;

  public boolean muted;

  public final com.google.android.gms.internal.cast.o0OO00O_2 castApi;

  public boolean closed;

  public boolean closing;

  public int reconnectAttempts;

  public ApplicationMetadata applicationMetadata;

  public final HashMap messageReceivedCallbacks;

  /**
   * Maps a long request id to its ResultHandler; every access synchronizes on the map itself.
   */
  public final HashMap pendingRequests;

  public String sessionId;

  public ResultHandler pendingLaunchResult;

  public ResultHandler pendingStopResult;

  public MainHandler handler;

  public int lastRequestId;

  public final AtomicLong requestIdGenerator;

  public zzav mediaStatus;

  /**
   * Guards pendingLaunchResult, so a launch is completed or failed by only one callback.
   */
  public final Object launchLock;

  /**
   * Guards pendingStopResult in the same way for completePendingStop.
   */
  public final Object stopLock;

  /**
   * Iteration elsewhere still synchronizes on this list, because a synchronized list does not
   * guard its iterators.
   */
  public final List channelCallbacks;

  static {
    FixedResolver resolver = new FixedResolver(1);
    API = new CallbackHolder("Cast.API_CXLESS", resolver, CastDefaults.CLIENT_KEY);
  }

  public CastClient(Context context, SessionKey bundle) {
    super(context, API, bundle, MainLooperHolder.INSTANCE);
    this.statusCallbacks = new CastClientCallbacks(this);
    this.launchLock = new Object();
    this.stopLock = new Object();
    this.channelCallbacks = Collections.synchronizedList(new ArrayList());
    this.castApi = bundle.clientSettings;
    this.castDevice = bundle.device;
    this.pendingRequests = new HashMap();
    this.messageReceivedCallbacks = new HashMap();
    this.requestIdGenerator = new AtomicLong(0L);
    // Starts disconnected before resetState inspects the device.
    this.connectionState = 1;
    this.resetState();
  }

  /**
   * Sends a message on namespace. Messages reach a receiver only through a connected client;
   * this client never connects to one here, so it refuses.
   */
  @Override
  public final void sendMessage(String namespace, String message) {
    // The namespace is checked before the connection state, so a bad namespace is reported even
    // when disconnected.
    app.cast2.CastUtils.validateNamespace(namespace);
    Preconditions.checkState(isConnected(), "Not connected to device");
  }

  /**
   * Status 0 resolves the stop with a success Status; any other code fails it, e.g. statusCode 7
   * gives an ApiStatusException wrapping Status(7). Clearing the field afterwards makes a second
   * call a no-op.
   */
  public static void completePendingStop(CastClient client, int statusCode) {
    synchronized (client.stopLock) {
      if (client.pendingStopResult != null) {
        if (statusCode == 0) {
          client.pendingStopResult.setResult(new Status(0, null));
        } else {
          client.pendingStopResult.setException(new ApiStatusException(new Status(statusCode, null)));
        }
        client.pendingStopResult = null;
      }
    }
  }

  public final boolean isConnected() {
    return connectionState == 2;
  }

  public static Handler getHandler(CastClient client) {
    // Created lazily on the client's looper and reused for every later post.
    if (client.handler == null) {
      client.handler = new MainHandler(client.looper);
    }
    return client.handler;
  }

  /**
   * Registers the completion with the client manager under method key 8415, then queues a
   * ClientRegistration that carries the manager's current request counter. The returned task
   * completes when the manager handles that registration.
   */
  public final ResultTask registerListener(final CastDeviceListener2 listener) {
    ListenerKey key = this.createListenerHolder(listener).key;
    Preconditions.checkNotNull(key, "Key must not be null");
    ClientManager manager = this.clientManager;
    ResultHandler completion = new ResultHandler();
    manager.registerMethodKey(completion, 8415, this);
    TaskApiCall request = new TaskApiCall(key, completion);
    Handler managerHandler = manager.handler;
    // Message 13 hands the listener request over to the client manager's handler.
    managerHandler.sendMessage(
        managerHandler.obtainMessage(
            13, new ClientRegistration(request, manager.requestCounter.get(), this)));
    return completion.task;
  }

  public static void completeRequest(CastClient client, long requestId, int status) {
    ResultHandler result;
    synchronized (client.pendingRequests) {
      result = (ResultHandler)
              client.pendingRequests.get(requestId);
      // Lookup and removal share one lock, so two callbacks for the same id cannot both receive
      // the handler.
      client.pendingRequests.remove(requestId);
    }

    // An unknown id does nothing; status 0 resolves with null, and any other value fails with the
    // wrapped status.
    if (result != null) {
      if (status == 0) {
        result.setResult(null);
      } else {
        result.setException(new ApiStatusException(new Status(status, null)));
      }
    }
  }

  public final void clearMessageReceivedCallbacks() {
    LOG.logDebug("removing all MessageReceivedCallbacks");
    synchronized (this.messageReceivedCallbacks) {
      this.messageReceivedCallbacks.clear();
    }
  }

  public final void failPendingLaunch(final int statusCode) {
    synchronized (this.launchLock) {
      if (this.pendingLaunchResult != null) {
        Status status = new Status(statusCode, null);
        this.pendingLaunchResult.setException(new ApiStatusException(status));
      }
      // Cleared even when nothing was pending, so a late success finds no result.
      this.pendingLaunchResult = null;
    }
  }

  public final void resetState() {
    CastDevice device = this.castDevice;
    // When OooO0Oo(2048) holds, the method returns before any other check on the device.
    if (device.OooO0Oo(2048)) {
      return;
    }
    if (device.OooO0Oo(4) && !device.OooO0Oo(1)) {
      "Chromecast Audio".equals(device.OooO0o);
    }
  }
}
