package app.binder;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** A service connection whose binder is waited for with getBinder; kind names the service. */
public final class BinderConnection implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    private boolean taken;

    public BinderConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the connected binder; it can be taken once. */
    public IBinder getBinder() throws InterruptedException {
        if (taken) {
            throw new IllegalStateException("binder already taken");
        }
        taken = true;
        return binders.take();
    }
}
