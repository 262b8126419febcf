/*
 * Handles a bound service differently for each kind. Kind 0 stores the binder as an OpenIdService
 * on an ImageLoader and notifies that loader's lock so a waiting thread can go on. Kind 1 hands
 * the binder to a TaskRunnable on a new thread. Other kinds start a DispatchTask thread only while
 * the OpenIdProvider has no oaid yet. Only kind 0 reacts to disconnection.
 */
package app.task;

import ad.bridge.gdt.DispatchTask;
import ad.bridge.gdt.TaskRunnable;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import app.stats.OpenIdProvider;

public final class OpenIdServiceConnection implements ServiceConnection {
    public final int kind;
    public final Object target;

    private final void bindingDied(ComponentName componentName) {}

    private final void nullBinding(ComponentName componentName) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (this.kind) {
            case 0:
                OpenIdService service;
                if (iBinder == null) {
                    service = null;
                } else {
                    // Use the local implementation when the service runs in this process, else a binder proxy
                    IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                    if (localInterface instanceof OpenIdService) {
                        service = (OpenIdService) localInterface;
                    } else {
                        OpenIdServiceProxy proxy = new OpenIdServiceProxy();
                        proxy.remote = iBinder;
                        service = proxy;
                    }
                }
                ((ImageLoader)this.target).loginResult = service;
                Object object = ((ImageLoader)this.target).lock;
                synchronized (object) {
                    ((ImageLoader)this.target).lock.notify();
                    return;
                }
            case 1:
                // Binder work runs on a new thread instead of the thread delivering this callback.
                new Thread(new TaskRunnable(this, iBinder, 11)).start();
                return;
        }
        if (((OpenIdProvider)this.target).oaid == null) {
            new Thread(new DispatchTask(this, iBinder, 11)).start();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.kind) {
            case 0:
                ((ImageLoader)this.target).loginResult = null;
                return;
            case 1:
            case 2:
        }
    }

    public OpenIdServiceConnection(Object object, int n) {
        this.kind = n;
        this.target = object;
    }
}
