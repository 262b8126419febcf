/*
 * Thread subclass with two modes chosen by constructor: running a factory-supplied task at a set
 * process priority, or driving a SlimConnection's BlobReader and reporting failures to that
 * connection's push service. The target field holds the factory or the connection to match.
 */
package app.executor;

import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

import app.stats.BlobReader;
import app.stats.ConnectionErrorTask;
import app.stats.NetworkUtils;
import app.stats.SlimConnection;

public final class WorkerThread extends Thread {

    // 0: runs a runnable handed out by NamedThreadFactory; 1: drives a SlimConnection's reader
    public final int kind;
    public final Object target;

    public WorkerThread(NamedThreadFactory namedThreadFactory, Runnable runnable, String str) {
        super(runnable, str);
        this.kind = 0;
        this.target = namedThreadFactory;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                android.os.Process.setThreadPriority(9);
                // The factory's daemon flag turns on StrictMode network detection, which kills the
                // process on any network access from this thread.
                if (((NamedThreadFactory) this.target).daemon) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                    return;
                } catch (Throwable th) {
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            default:
                try {
                    SlimConnection slimConnection = (SlimConnection) this.target;
                    BlobReader blobReader = slimConnection.blobReader;
                    try {
                        // keeps the IOException catch below accepted by the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        blobReader.startReading();
                    } catch (IOException e) {
                        // An IOException after the reader has been stopped counts as shutdown and
                        // is ignored; otherwise it reaches the error report below.
                        if (!blobReader.stopped) {
                            throw e;
                        }
                    }
                } catch (Exception e2) {
                    SlimConnection slimConnection2 = (SlimConnection) this.target;
                    // Network state is refreshed before a ConnectionErrorTask carrying the
                    // exception is handed to the push service.
                    NetworkUtils.refreshState();
                    slimConnection2.xmPushService.a(new ConnectionErrorTask(slimConnection2, 9, e2));
                    return;
                }
        }
    }

    public WorkerThread(SlimConnection slimConnection, String str) {
        super(str);
        this.kind = 1;
        this.target = slimConnection;
    }
}
