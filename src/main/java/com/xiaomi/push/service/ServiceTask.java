/*
 * Service job with three kinds, fixed by constructor. A bind job (value 9) holds a ClientRecord,
 * an intent job (value 15) holds an Intent, and a batch-send job takes its value from the caller.
 * For batch-send, the caller must set service and payload before execute, because that constructor
 * assigns neither. getDescription and execute cast payload according to type.
 */
package com.xiaomi.push.service;

import android.content.Intent;

import app.log.PushLogger;
import app.stats.AbstractConnection;
import app.stats.PushPacket;
import app.stats.SlimConnection;
import app.stats.SlimException;
import app.stats.SlimUtils;

public final class ServiceTask extends ServiceJob {

    public final int type;
    public XMPushService service;

    public Object payload;

    public ServiceTask(int priority) {
        super(priority);
        type = 2;
    }

    public ServiceTask(XMPushService service, Intent intent) {
        super(15);
        type = 1;
        this.service = service;
        payload = intent;
    }

    public ServiceTask(XMPushService service, ClientRecord client) {
        super(9);
        type = 0;
        this.service = service;
        payload = client;
    }

    @Override
    public String getDescription() {
        switch (type) {
            case 0:
                return "bind the client. " + ((ClientRecord) payload).chid;
            case 1:
                return "Handle intent action = " + ((Intent) payload).getAction();
        }
        return "batch send message.";
    }

    @Override
    public void execute() {
        switch (type) {
            case 0:
                try {
                    // Without a created connection, the bind is abandoned rather than queued.
                    if (!service.isConnectionCreated()) {
                        PushLogger.logWarn("trying bind while the connection is not created, quit!");
                        return;
                    }
                    ClientManager clientManager = ClientManager.getInstance();
                    ClientRecord client = (ClientRecord) payload;
                    // The current record is looked up again by chid and userId, because the
                    // channel may have been removed after this job was queued.
                    ClientRecord client2 = clientManager.getClient(client.chid, client.userId);
                    if (client2 == null) {
                        PushLogger.logDebug("ignore bind because the channel " + client.chid + " is removed ");
                    } else if (client2.status == ClientState.unbind) {
                        client2.setStatus(ClientState.binding, 0, 0, null, null);
                        SlimConnection connection = (SlimConnection) XMPushService.getConnection(service);
                        // The bind is written while holding the connection's lock, together with
                        // the connection id read from it.
                        synchronized (connection) {
                            SlimUtils.bind(client2, connection.connectionId, connection);
                        }
                        AbstractConnection.addBinding(service, client2);
                    } else {
                        PushLogger.logDebug("trying duplicate bind, ingore! " + client2.status);
                    }
                    return;
                }  catch (Exception e) {
                    PushLogger.logWarn("Meet error when trying to bind. " + e);
                    service.disconnect(10, e);
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 1:
                XMPushService.handleIntent(service, (Intent) payload);
                return;
        }
        // sendPackets
        try {
            PushPacket[] packetArray = (PushPacket[]) payload;
            // A null packet array does nothing. A SlimException while sending drops the connection
            // with code 10.
            if (packetArray != null) {
                service.sendPackets(packetArray);
            }
        } catch (SlimException e2) {
            PushLogger.logThrowable(e2);
            service.disconnect(10, e2);
        }
    }
}
