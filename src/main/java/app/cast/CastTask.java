/*
 * Runnable posted by CastClientCallbacks to the client's handler, so connection changes run on the
 * client's looper. The action chooses the work: 0 forwards the status to castApi, 1 resets after a
 * disconnect, 2 marks a suspension, and any other value applies a connection result. Listeners are
 * called by writing a parcel and sending a transaction code through SessionStub. A RemoteException
 * from one listener is logged and the loop goes on to the next.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;

import app.cast.session.SessionEntry;
import app.cast.session.SessionListener;
import app.cast.session.SessionLogs;
import app.cast.session.SessionStub;

public final class CastTask
    implements Runnable {
  public final CastClientCallbacks callbacks;

  public final int statusCode;

  public final int action;

  public CastTask(CastClientCallbacks castClientCallbacks, int statusCode, int action) {
    this.callbacks = castClientCallbacks;
    this.statusCode = statusCode;
    this.action = action;
  }

  public final void run() {
    switch (this.action) {
      case 0:
        callbacks.client.castApi.OooO0OO(statusCode);
        return;
      case 1: {
        int status = statusCode;
        CastClient client = callbacks.client;
        // Every session field is wiped; connectionState is set back to 1, so isConnected is false
        // afterwards.
        client.lastRequestId = -1;
        client.reconnectAttempts = -1;
        client.applicationMetadata = null;
        client.sessionId = null;
        client.volume = 0.0;
        client.resetState();
        client.muted = false;
        client.mediaStatus = null;
        client.connectionState = 1;
        // The list is locked for the whole loop, because the synchronized list does not guard its
        // iterator.
        synchronized (client.channelCallbacks) {
          for (SessionEntry entry : (List<SessionEntry>) client.channelCallbacks) {
            SessionListener callback = entry.session.listener;
            if (callback != null) {
              try {
                ConnectionResult connectionResult = new ConnectionResult(status);
                SessionStub proxy = (SessionStub) callback;
                Parcel parcel = proxy.OooOoo();
                // The ConnectionResult goes out with transaction code 3, the same call used for a
                // failed connection below.
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0OO(parcel, connectionResult);
                proxy.OooOooo(parcel, 3);
              } catch (RemoteException exception) {
                SessionLogs.LOGGER.logWithException(exception, "Unable to call %s on %s.",
                        "onDisconnected", SessionListener.class.getSimpleName());
              }
            }
          }
        }
        client.clearMessageReceivedCallbacks();
        // After clearing message callbacks, the same statusCallbacks are registered again so
        // events keep arriving after a disconnect.
        client.registerListener(client.statusCallbacks);
        return;
      }
      case 2: {
        int connectionCode = statusCode;
        CastClient castClient = callbacks.client;
        // 3 is not 2, so the client reads as not connected while suspended.
        castClient.connectionState = 3;
        synchronized (castClient.channelCallbacks) {
          for (SessionEntry entry : (List<SessionEntry>) castClient.channelCallbacks) {
            SessionListener callback = entry.session.listener;
            if (callback != null) {
              try {
                SessionStub proxy = (SessionStub) callback;
                Parcel parcel = proxy.OooOoo();
                // The code is written as a raw int and sent with transaction code 2.
                parcel.writeInt(connectionCode);
                proxy.OooOooo(parcel, 2);
              } catch (RemoteException exception) {
                SessionLogs.LOGGER.logWithException(exception, "Unable to call %s on %s.",
                        "onConnectionSuspended", SessionListener.class.getSimpleName());
              }
            }
          }
        }
        return;
      }
      default: {
        int result = statusCode;
        CastClient castClient = callbacks.client;
        // 0 means success: the state becomes 2, both flags are set, and each entry gets
        // onConnected instead of a listener transaction.
        if (result == 0) {
          castClient.connectionState = 2;
          castClient.closing = true;
          castClient.closed = true;

          synchronized (castClient.channelCallbacks) {
            for (SessionEntry entry : (List<SessionEntry>) castClient.channelCallbacks) {
              entry.onConnected();
            }
          }

          return;
        }
        // Any nonzero code, e.g. 7, sets state 1, sends ConnectionResult(7) to each listener and
        // clears message callbacks.
        castClient.connectionState = 1;

        synchronized (castClient.channelCallbacks) {
          for (SessionEntry entry : (List<SessionEntry>) castClient.channelCallbacks) {
            SessionListener callback = entry.session.listener;
            if (callback != null) {
              try {
                ConnectionResult connectionResult = new ConnectionResult(result);
                SessionStub proxy = (SessionStub) callback;
                Parcel parcel = proxy.OooOoo();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0OO(parcel, connectionResult);
                proxy.OooOooo(parcel, 3);
              } catch (RemoteException exception) {
                SessionLogs.LOGGER.logWithException(exception, "Unable to call %s on %s.",
                        "onConnectionFailed", SessionListener.class.getSimpleName());
              }
            }
          }
        }
        castClient.clearMessageReceivedCallbacks();
      }
    }
  }
}
