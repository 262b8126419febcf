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
import app.stats.AbstractConnection2;
import app.stats.PushPacket;
import app.stats.SlimConnection;
import app.stats.SlimException;

/**
 * The push service: one connection to the push server, the client channels bound over it
 * (ClientManager) and a job thread that runs ServiceJobs in order. Intents started at it are
 * handled as jobs too.
 */
public class XMPushService extends Service {

    public AbstractConnection2 connection;

    private HandlerThread jobThread;
    private Handler jobHandler;
    private final List<ServiceJob> queuedJobs = new ArrayList<>();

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
        PushLogger.logDebug("onStart() with intent.Action = " + intent.getAction());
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
