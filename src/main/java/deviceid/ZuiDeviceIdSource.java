/*
 * Reads a device id from the ZUI device id service by binding to it once and then sending raw
 * Binder transactions. getDeviceId first sends transaction 3 to ask whether the id is supported
 * and sends transaction 1 for the id string only if it is. connectionState holds the observer set
 * from the no-argument constructor until the first getDeviceId call replaces it with an
 * AuthCodeCallback carrying the context, the connection and the binder. The started and bound
 * flags serve both roles: they make the bind happen once, and they decide which lifecycle callback
 * a newly added observer receives.
 */
package deviceid;

import oaid.IdSupplier;

import dynamicconfig.AuthCodeCallback;

import deviceid2.DeviceIdConnection;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import lifecycle.CustomViewHolder;
import lifecycle.LifecycleListener;

import util.HashUtil;

public final class ZuiDeviceIdSource implements IdSupplier, LifecycleListener {

    /**
     * Holds the observer set or, after the first getDeviceId, the AuthCodeCallback. The int
     * constructor leaves it null.
     */
    public Object connectionState;
    public boolean started;
    public boolean bound;
    public boolean supported;
    public boolean initialized;

    public ZuiDeviceIdSource() {
        // Backing the set with a WeakHashMap lets observers be garbage-collected without an
        // explicit removeObserver.
        connectionState = Collections.newSetFromMap(new WeakHashMap<CustomViewHolder, Boolean>());
    }

    @Override
    public void removeObserver(CustomViewHolder observer) {
        ((Set) connectionState).remove(observer);
    }

    public void dispatchStart() {
        started = true;
        for (CustomViewHolder observer : HashUtil.copyToList((Set<CustomViewHolder>) connectionState)) {
            observer.onStart();
        }
    }

    @Override
    public void addObserver(CustomViewHolder observer) {
        ((Set) connectionState).add(observer);
        // bound takes priority over started. For example, started true with bound false gives
        // onStart, and both false gives onStop.
        if (bound) {
            // 销毁
            observer.onDestroy();
        } else if (started) {
            // 开始
            observer.onStart();
        } else {
            // 停止
            observer.onStop();
        }
    }

    @Override
    public String getDeviceId(Context context) {
        String deviceId = null;
        if (context == null) {
            return null;
        }
        // Binding is tried once per instance. started is set even when bindService fails, so a
        // failed bind is never retried and every later call returns null.
        if (!started) {
            AuthCodeCallback callback = new AuthCodeCallback(1);
            connectionState = callback;
            callback.context = context;
            callback.connection = new DeviceIdConnection((AuthCodeCallback) callback);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // Flag 1 is BIND_AUTO_CREATE. bound only says the bind request was accepted, so
            // callback.binder can still be null when the service has not connected yet.
            bound = ((Context) callback.context).bindService(intent, (DeviceIdConnection) callback.connection, 1);
            started = true;
        }
        if (!bound) {
            return null;
        }
        AuthCodeCallback callback = (AuthCodeCallback) connectionState;
        boolean isSupported = false;
        try {
            DeviceIdInterface service = (DeviceIdInterface) callback.binder;
            // With no binder yet, isSupported stays false and the method returns null.
            if (service != null) {
                DeviceIdProxy proxy = (DeviceIdProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The interface token must match the descriptor the service checks, or the
                    // transaction fails on the remote side.
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // transaction 3 asks whether the service supports the id
                    proxy.remote.transact(3, data, reply, 0);
                    // readException rethrows any exception the service reported before the reply
                    // is read. A RemoteException is swallowed and treated as unsupported.
                    reply.readException();
                    isSupported = reply.readInt() != 0;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        } catch (RemoteException ignored) {
        }
        if (isSupported) {
            AuthCodeCallback tmp = (AuthCodeCallback) connectionState;
            // Guards against a callback built without a context, such as one not created by the
            // bind step above.
            if (tmp.context == null) {
                throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
            }
            try {
                DeviceIdInterface service = (DeviceIdInterface) tmp.binder;
                if (service != null) {
                    DeviceIdProxy proxy = (DeviceIdProxy) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        // transaction 1 returns the id string
                        proxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                        deviceId = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            // Still null if the binder vanished or the transaction threw.
            return deviceId;
        }
        return null;
    }

    /**
     * Leaves connectionState null and every flag false.
     */
    public ZuiDeviceIdSource(int i) {}
}
