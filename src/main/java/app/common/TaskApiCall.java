/*
 * A task-backed API call that either registers a listener on a connection (mode 0, target is a
 * ServiceHolder) or unregisters one (mode 1, target is a ListenerKey). The two modes cooperate
 * through each ConnectionRecord's registeredListeners, a key-to-holder map that registration fills
 * and unregistration empties. Results and failures go to the TaskSource completer, and execute
 * turns remote and runtime exceptions into task exceptions.
 */
package app.common;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.xiaomi.push.service.o0000O00_2;
import com.xiaomi.push.service.o000O00_2;

import api.connection.ApiClient;
import api.connection.ApiStatusException;

import app.tasks.ResultTask;
import app.tasks.TaskSource;

public final class TaskApiCall extends ApiCall {

    /**
     * 0 means register and 1 means unregister; every switch treats any nonzero value as
     * unregister.
     */
    public int mode;

    /**
     * Holds a ServiceHolder in mode 0 and a ListenerKey otherwise, and each method casts it
     * according to mode.
     */
    public Object target;

    public final TaskSource completer;

    public TaskApiCall(int apiLevel, TaskSource completer) {
        super(apiLevel);
        this.completer = completer;
    }

    @Override // app.common.ApiCall
    public final void notifyListener(o000O00_2 clientManager, boolean completed) {
        int mode = this.mode;
    }

    @Override // app.common.ApiCall
    public final boolean accepts(ConnectionRecord connectionRecord) {
        // Mode 0 is accepted whenever the holder's service is non-null, because getClass() on null
        // throws. Mode 1 is accepted only if the connection holds a holder under the key.
        switch(this.mode) {
            case 0:
                ((ServiceHolder) this.target).service.getClass();
                return true;
            default:
                ListenerKey key = (ListenerKey) this.target;
                ServiceHolder holder = (ServiceHolder) connectionRecord.registeredListeners.get(key);
                if (holder != null) {
                    holder.service.getClass();
                    return true;
                }
                return false;
        }
    }

    @Override // app.common.ApiCall
    public final Feature[] getRequiredFeatures(ConnectionRecord connectionRecord) {
        switch(this.mode) {
            case 0:
                return (Feature[]) ((ServiceHolder) this.target).service.OooO0Oo;
            default:
                ListenerKey key = (ListenerKey) this.target;
                ServiceHolder holder = (ServiceHolder) connectionRecord.registeredListeners.get(key);
                // When nothing is registered under the key, no features are required and null is
                // returned.
                Feature[] features = holder == null ? null : (Feature[]) holder.service.OooO0Oo;
                return features;
        }
    }

    @Override // app.common.ApiCall
    public final void completeWithStatus(Status status) {
        // The status is wrapped so that TelemetryReporter can read its code back from the failed
        // task.
        ApiStatusException exception = new ApiStatusException(status);
        completer.setException(exception);
    }

    @Override // app.common.ApiCall
    public final void onRuntimeFailure(RuntimeException e) {
        completer.setException(e);
    }

    @Override // app.common.ApiCall
    public final void execute(ConnectionRecord connectionRecord) throws DeadObjectException {
        try {
            // Never runs; lets the checked catch clauses below compile.
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(connectionRecord);
        } catch (DeadObjectException e) {
            completeWithStatus(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            completeWithStatus(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            onRuntimeFailure(e);
        }
    }

    public final void doExecute(ConnectionRecord connectionRecord) {
        switch(this.mode) {
            case 0: {
                ServiceHolder holder = (ServiceHolder) this.target;
                o0000O00_2 service = holder.service;
                ApiClient client = connectionRecord.client;
                TaskSource resultHandler = this.completer;
                ((Api) service.OooO0o0).registerMethod.registerListener(client, resultHandler);
                ListenerKey key = ((ListenerHolder) ((ServiceHolder) target).service.OooO0OO).key;
                // Only holders whose ListenerHolder has a key are recorded, so that a later
                // unregister can find them; a null key leaves the map untouched.
                if (key != null) {
                    connectionRecord.registeredListeners.put(key, (ServiceHolder) target);
                }
                break;
            }
            default: {
                ListenerKey key = (ListenerKey) target;
                // Removing both looks the holder up and forgets it, so unregistering the same key
                // twice finds nothing the second time.
                ServiceHolder removed = (ServiceHolder) connectionRecord.registeredListeners.remove(key);
                if (removed != null) {
                    // Unregistration uses the Api from serviceInfo.payload rather than the
                    // service, and afterwards the ListenerHolder key is cleared.
                    Object type = removed.serviceInfo.payload;
                    ApiClient client = connectionRecord.client;
                    TaskSource resultHandler = this.completer;
                    ((Api) type).unregisterMethod.unregisterListener(client, resultHandler);
                    ((ListenerHolder) removed.service.OooO0OO).key = null;
                } else {
                    // Nothing registered under this key: complete the task with false unless already done.
                    ResultTask task = this.completer.task;
                    Object lock;
                    lock = task.lock;
                    Boolean result;
                    result = Boolean.FALSE;
                    synchronized (lock) {
                        if (!task.complete) {
                            task.complete = true;
                            task.result = result;
                        } else {
                            // If the task was already completed, break leaves the switch and skips
                            // the flush below.
                            break;
                        }
                    }
                    task.listenerQueue.flush(task);
                }
                break;
            }
        }
    }

    public TaskApiCall(ServiceHolder holder, TaskSource completer) {
        // Passes 3 to the superclass constructor, while the unregister constructor passes 4.
        this(3, completer);
        this.mode = 0;
        this.target = holder;
    }

    public TaskApiCall(ListenerKey key, TaskSource completer) {
        this(4, completer);
        this.mode = 1;
        this.target = key;
    }

    private final void handleFailure(o000O00_2 clientManager, boolean completed) {
    }

    private final void handleResult(o000O00_2 clientManager, boolean completed) {
    }
}
