/*
 * Binds a MessageSender to a remote service. When the connection comes up, it wraps the binder in
 * a Messenger, clears the connecting flag and flushes the messages queued while connecting. On
 * disconnect it drops the Messenger.
 */
package app.push2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;

import app.log.PushLogger;

public final class MessengerConnection implements ServiceConnection {
    public final MessageSender owner;

    public MessengerConnection(MessageSender owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // The flush runs under the owner's lock; a send that fails is logged and skipped, and the
        // list is then cleared, so failed messages are dropped rather than retried.
        synchronized (this.owner) {
            this.owner.messenger = new Messenger(iBinder);
            this.owner.connecting = false;
            for (Message message : (ArrayList<Message>) this.owner.pendingMessages) {
                try {
                    this.owner.messenger.send(message);
                } catch (RemoteException e) {
                    PushLogger.logThrowable(e);
                }
            }
            this.owner.pendingMessages.clear();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.owner.messenger = null;
        this.owner.connecting = false;
    }
}
