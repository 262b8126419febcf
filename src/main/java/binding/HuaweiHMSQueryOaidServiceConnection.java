package binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/** Service connection that hands the bound binder to one waiting caller of getBinder(). */
public final class HuaweiHMSQueryOaidServiceConnection implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
    private boolean taken;

    public HuaweiHMSQueryOaidServiceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits for the connection; may be called once. */
    public IBinder getBinder() throws InterruptedException {
        if (taken) {
            throw new IllegalStateException("binder already taken");
        }
        taken = true;
        return binders.take();
    }
}
