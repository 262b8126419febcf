package com.xiaomi.push.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;

import app.log.PushLogger;

/**
 * Binding to the system push service: once bound, the client gets the messenger and the intents
 * queued during the bind are sent in order; on disconnect the messenger is dropped.
 */
public final class MiuiServiceConnection implements ServiceConnection {
    public final MiuiPushClient client;

    public MiuiServiceConnection(MiuiPushClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (client) {
            client.messenger = new Messenger(service);
            client.binding = false;
            ArrayList<Message> queued = new ArrayList<>(client.pendingMessages);
            client.pendingMessages.clear();
            for (Message message : queued) {
                try {
                    client.messenger.send(message);
                } catch (RemoteException e) {
                    PushLogger.logThrowable(e);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (client) {
            client.messenger = null;
            client.binding = false;
        }
    }
}
