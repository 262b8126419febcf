package app.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A service connection whose binder is waited for with getBinder; kind names the service. */
public final class BinderConnection implements ServiceConnection {
    public final int kind;
    private final CountDownLatch connected = new CountDownLatch(1);
    private volatile IBinder binder;

    public BinderConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits up to 3 s for the service to connect; null when it did not (or gave no binder). */
    public IBinder getBinder() throws InterruptedException {
        connected.await(3, TimeUnit.SECONDS);
        return binder;
    }
}
