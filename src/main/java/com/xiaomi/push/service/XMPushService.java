package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log.PushLogger;
import app.push2.MessageSender;
import app.push2.PushManager;
import app.push2.RegistrationInfo;
import app.stats.AbstractConnection2;
import app.stats.ConnectionConfig;
import app.stats.ConnectionStats;
import app.stats.PushPacket;
import app.stats.SlimConnection;
import app.stats.SlimException;
import app.stats.StatsConfigHolder;

/**
 * The push service: one connection to the push server, the client channels bound over it
 * (ClientManager) and a job thread that runs ServiceJobs in order. Intents started at it are
 * handled as jobs too: the app's registration, unregistration and messages go to the server on
 * its channel (chid 5) once the connection (host from ConnectionConfig) is up and the channel bound.
 */
public class XMPushService extends Service {

    public AbstractConnection2 connection;

    private HandlerThread jobThread;
    private Handler jobHandler;
    private final List<ServiceJob> queuedJobs = new ArrayList<>();
    /** Packets for the server that wait for the connection and the channel's bind. */
    private final List<PushPacket> pendingPackets = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onStart(intent, startId);
        return START_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent != null) {
            a(new ServiceTask(this, intent));
        }
    }

    @Override
    public void onDestroy() {
        disconnect(15, null);
        synchronized (queuedJobs) {
            queuedJobs.clear();
            if (jobThread != null) {
                jobThread.quit();
                jobThread = null;
                jobHandler = null;
            }
        }
        super.onDestroy();
    }

    /** Queues a job to run now on the job thread. */
    public void a(ServiceJob job) {
        a(job, 0L);
    }

    /** Queues a job to run on the job thread after delayMs. */
    public void a(final ServiceJob job, long delayMs) {
        Handler handler;
        synchronized (queuedJobs) {
            if (jobHandler == null) {
                jobThread = new HandlerThread("XMPushService Job Thread");
                jobThread.start();
                jobHandler = new Handler(jobThread.getLooper());
            }
            handler = jobHandler;
            queuedJobs.add(job);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (queuedJobs) {
                    // A job taken off the queue by a(int) no longer runs.
                    if (!queuedJobs.remove(job)) {
                        return;
                    }
                }
                try {
                    job.execute();
                } catch (Throwable t) {
                    PushLogger.logWarn("error while executing job " + job.getDescription() + ": " + t);
                }
            }
        }, delayMs);
    }

    /** Takes every queued job of this type off the queue. */
    public void a(int jobType) {
        synchronized (queuedJobs) {
            Iterator<ServiceJob> it = queuedJobs.iterator();
            while (it.hasNext()) {
                if (it.next().jobType == jobType) {
                    it.remove();
                }
            }
        }
    }

    /** The current connection, or null. */
    public AbstractConnection2 a_18() {
        return connection;
    }

    /** Whether the connection is up (state 1). */
    public boolean c_4() {
        AbstractConnection2 c = connection;
        return c != null && c.connectionState == 1;
    }

    public boolean isConnectionCreated() {
        return connection != null;
    }

    public static AbstractConnection2 getConnection(XMPushService service) {
        return service.connection;
    }

    public AbstractConnection2 getCurrentConnection() {
        return connection;
    }

    /** Shuts the connection down with the reason; nothing happens without one. */
    public void disconnect(int reason, Exception e) {
        AbstractConnection2 c = connection;
        if (c != null) {
            c.shutdown(reason, e);
        }
    }

    /** Starts the connection again (on the job thread) unless it is already connecting or up. */
    public void reconnect(final boolean force) {
        a(new ServiceJob(1) {
            @Override
            public String getDescription() {
                return "reconnect, force=" + force;
            }

            @Override
            public void execute() {
                AbstractConnection2 c = connection;
                if (c instanceof SlimConnection) {
                    try {
                        ((SlimConnection) c).start2();
                    } catch (SlimException e) {
                        PushLogger.logWarn("reconnect failed: " + e);
                        c.shutdown(0, e);
                    }
                }
            }
        });
    }

    public static void handleIntent(XMPushService service, Intent intent) {
        String action = intent.getAction();
        PushLogger.logDebug("onStart() with intent.Action = " + action);
        if ("com.xiaomi.mipush.REGISTER_APP".equals(action) || "com.xiaomi.mipush.UNREGISTER_APP".equals(action)
                || "com.xiaomi.mipush.SEND_MESSAGE".equals(action)) {
            service.sendSecMessage(intent.getStringExtra("mipush_app_package"), intent.getByteArrayExtra("mipush_payload"));
        }
    }

    /** Sends a container for the app on its channel, once the channel is bound; connects as needed. */
    private void sendSecMessage(String pkg, byte[] payload) {
        ClientRecord client = appClient(pkg);
        PushPacket packet = new PushPacket();
        packet.setPackageName(pkg);
        packet.setChannelId(Integer.parseInt(client.chid));
        packet.setCommand("SECMSG", null);
        packet.setFrom(client.userId);
        packet.setId(packet.generateId());
        packet.setPayload(payload, null);
        synchronized (pendingPackets) {
            pendingPackets.add(packet);
        }
        if (c_4() && client.status == ClientState.binded) {
            flushPending();
        } else if (c_4()) {
            a(new ServiceTask(this, client));
        } else {
            connect();
        }
    }

    /** The app's channel record (chid 5), credentials from its stored registration. */
    private ClientRecord appClient(String pkg) {
        RegistrationInfo info = (RegistrationInfo) PushManager.getInstance(this).config;
        String userId = info.regResource;
        ClientManager manager = ClientManager.getInstance();
        ClientRecord client = manager.getClient("5", userId);
        if (client == null || client.mainService != this) {
            client = new ClientRecord(this);
            client.chid = "5";
            client.userId = userId;
            client.pkgName = pkg;
            client.token = info.appId;
            client.security = info.appToken;
            client.authMethod = "XMPUSH-PASS";
            manager.addClient(client);
        }
        return client;
    }

    /** Opens the connection to the push server and starts the handshake. */
    private void connect() {
        try {
            if (connection == null) {
                SlimConnection c = new SlimConnection(this, new ConnectionConfig());
                // the connection's stats session: events are made on it and its figures follow the connection
                ConnectionStats stats = new ConnectionStats(this);
                synchronized (StatsConfigHolder.settings) {
                    StatsConfigHolder.settings.connStats = stats;
                }
                c.connectionListeners.add(stats);
                c.addPacketListener(packet -> a(new ServiceJob(3) {
                    @Override
                    public String getDescription() {
                        return "handle packet " + packet.appInfo.tag;
                    }

                    @Override
                    public void execute() {
                        onPacket(packet);
                    }
                }), null);
                connection = c;
            }
            SlimConnection c = (SlimConnection) connection;
            if (c.connectionState != 2) {
                return;
            }
            // a new connection has no channel bound yet
            for (ClientRecord client : ClientManager.getInstance().getAllClients()) {
                if (client.mainService == this) {
                    client.setStatus(ClientState.unbind, 2, 0, null, null);
                }
            }
            c.start2();
            PushPacket conn = new PushPacket();
            conn.setChannelId(0);
            conn.setCommand("CONN", null);
            conn.setId(conn.generateId());
            c.sendPacket(conn);
        } catch (SlimException e) {
            PushLogger.logWarn("connect failed: " + e);
            disconnect(0, e);
        }
    }

    /** The server's answers: the handshake's challenge, a bind result, a container for an app. */
    private void onPacket(PushPacket packet) {
        String tag = packet.appInfo.tag;
        AbstractConnection2 c = connection;
        if ("CONN".equals(tag) && c != null) {
            c.connectionId = packet.payload == null ? "" : new String(packet.payload);
            c.updateConnectionState(1, 0, null);
            for (ClientRecord client : ClientManager.getInstance().getAllClients()) {
                if (client.mainService == this) {
                    a(new ServiceTask(this, client));
                }
            }
        } else if ("BIND".equals(tag)) {
            ClientRecord client = ClientManager.getInstance().getClient(String.valueOf(packet.appInfo.type), packet.from);
            if (client == null) {
                return;
            }
            client.setStatus(ClientState.binded, 1, 0, null, null);
            flushPending();
        } else if ("SECMSG".equals(tag) && packet.payload != null) {
            MessageSender.getInstance(this).receive(packet.payload);
        }
    }

    private void flushPending() {
        PushPacket[] packets;
        synchronized (pendingPackets) {
            packets = pendingPackets.toArray(new PushPacket[0]);
            pendingPackets.clear();
        }
        ServiceTask batch = new ServiceTask(5);
        batch.service = this;
        batch.payload = packets;
        a(batch);
    }

    public void sendPackets(PushPacket[] packets) throws SlimException {
        AbstractConnection2 c = connection;
        if (c == null) {
            throw new SlimException("try send msg while connection is null.");
        }
        for (PushPacket packet : packets) {
            c.sendPacket(packet);
        }
    }

    /** Unbinds a client channel: tells the server, sets the record to unbind, forgets it. */
    public void unbindClient(String chid, String userId, int reason, String extra, String message) {
        ClientManager manager = ClientManager.getInstance();
        ClientRecord client = manager.getClient(chid, userId);
        if (client == null) {
            return;
        }
        AbstractConnection2 c = connection;
        if (c != null && client.status == ClientState.binded) {
            try {
                c.sendUnbind(chid, client.pkgName);
            } catch (Exception e) {
                PushLogger.logWarn("Error on unbind: " + e);
            }
        }
        client.setStatus(ClientState.unbind, reason, 0, extra, message);
        manager.removeClient(chid, userId);
    }
}
