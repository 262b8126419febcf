package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import api.connection.ApiClient;
import app.tasks.TaskSource;

/**
 * The process-wide manager of API clients: its handler thread runs the registered calls, and
 * connections maps each API key to its connection record.
 */
public final class ClientManager {
    private static ClientManager instance;

    public final Context context;
    public final Handler handler;
    public final AtomicInteger requestCounter = new AtomicInteger(1);
    public final Map connections = new ConcurrentHashMap();
    public ApiClient client;
    private volatile boolean telemetryEnabled = true;

    private ClientManager(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static synchronized ClientManager getInstance(Context context) {
        if (instance == null) {
            instance = new ClientManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public boolean isTelemetryEnabled() {
        return telemetryEnabled;
    }

    /**
     * Would attach a telemetry reporter for the call's method key. Telemetry needs the root
     * configuration that Play services sends, which never arrives here, so nothing is attached.
     */
    public void registerMethodKey(TaskSource source, int methodKey, Object api) {
    }

    /** Lets queued calls run again after a pause. */
    public void resume() {
        telemetryEnabled = true;
    }
}
