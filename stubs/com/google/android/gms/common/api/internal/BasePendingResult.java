// Stand-in for the Play-services BasePendingResult: holds one result once set and hands it to
// the callback registered with OooO0o0 (setResultCallback). OooO00o cancels, OooO0OO(Status)
// fails the result unless one is already set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import api.connection.ResultCallback;
import api.connection.ResultWithStatus;

public abstract class BasePendingResult<R> {
    public static int OooOO0O;

    private final Object lock = new Object();
    private R result;
    private boolean ready;
    private boolean cancelled;
    private ResultCallback callback;

    /** The result to report when this one fails with status. */
    public abstract R createFailedResult(Status status);

    public final boolean isReady() {
        synchronized (lock) {
            return ready;
        }
    }

    public final boolean isCanceled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    public final R getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public final void setResult(R value) {
        ResultCallback target;
        synchronized (lock) {
            if (ready || cancelled) {
                return;
            }
            result = value;
            ready = true;
            target = callback;
            callback = null;
        }
        if (target != null) {
            target.onResult((ResultWithStatus) value);
        }
    }

    public final void OooO00o() {
        synchronized (lock) {
            if (ready || cancelled) {
                return;
            }
            cancelled = true;
            callback = null;
        }
    }

    public final void OooO0OO(Status status) {
        synchronized (lock) {
            if (ready) {
                return;
            }
        }
        setResult(createFailedResult(status));
    }

    public final void OooO0o0(ResultCallback resultCallback) {
        R value;
        synchronized (lock) {
            if (cancelled) {
                return;
            }
            if (!ready) {
                callback = resultCallback;
                return;
            }
            value = result;
        }
        resultCallback.onResult((ResultWithStatus) value);
    }
}
