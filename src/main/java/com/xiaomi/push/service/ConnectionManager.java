package com.xiaomi.push.service;

import android.os.IBinder;
import android.os.Messenger;

/**
 * Watches the messenger (peer) a client channel was bound with. When the peer dies, the peer is
 * cleared (PeerJob type 0) and, if no new peer turns up, the channel is unbound (PeerJob type 1).
 */
public final class ConnectionManager implements IBinder.DeathRecipient {
    public final ClientRecord client;
    public final ClientRecord pushService;
    public final Messenger peer;

    public ConnectionManager(ClientRecord client, Messenger peer) {
        this.client = client;
        this.pushService = client;
        this.peer = peer;
    }

    @Override
    public void binderDied() {
        XMPushService service = client.mainService;
        if (service == null) {
            return;
        }
        service.a(new PeerJob(this, 0), 0L);
        service.a(new PeerJob(this, 1), 300L);
    }
}
