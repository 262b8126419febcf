/*
 * Follows one in-flight request at a time. startRequest records the request's id and
 * RequestCallback and posts a SwitchRunnable on a main-looper handler after timeoutMillis,
 * replacing any earlier one. onRequestCompleted with the matching id and cancelRequest both end
 * the request through finishRequest, which calls onRequestResult once, removes the posted task and
 * sets the tracker back to idle, with currentRequestId at -1. All state changes happen under one
 * static lock.
 */
package app.cast2;

import ad.bridge.gdt.SwitchRunnable;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.identifier.MainHandler;

import java.util.Locale;

/**
 * Tracks the one outstanding request of a kind and posts a timeout task for it.
 */
public final class RequestTracker {

    public static final TagLogger logger = new TagLogger("RequestTracker");
    /**
     * Static, so this one monitor serializes every tracker, not only this instance.
     */
    public static final Object lock = new Object();

    public final long timeoutMillis;
    public final MainHandler handler;
    /**
     * -1 means idle, and both isCurrentRequest and onRequestCompleted then treat the tracker as
     * having no request.
     */
    public long currentRequestId;
    public SwitchRunnable timeoutTask;
    /**
     * Null whenever the tracker is idle.
     */
    public RequestCallback callback;

    public RequestTracker(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        currentRequestId = -1L;
        handler = new MainHandler(Looper.getMainLooper());
    }

    /**
     * The old callback is read and replaced under the lock but told onRequestReplaced outside it.
     * Any posted timeout task is then removed and a new one is posted, so the timeout restarts
     * with each request.
     */
    public final void startRequest(long j, @NonNull RequestCallback requestCallback) {
        RequestCallback requestCallback2;
        long j2;
        Object lock = RequestTracker.lock;
        synchronized (lock) {
            requestCallback2 = callback;
            j2 = currentRequestId;
            currentRequestId = j;
            callback = requestCallback;
        }
        if (requestCallback2 != null) {
            requestCallback2.onRequestReplaced(j2);
        }
        synchronized (lock) {
            SwitchRunnable switchRunnable = timeoutTask;
            if (switchRunnable != null) {
                handler.removeCallbacks(switchRunnable);
            }
            timeoutTask = new SwitchRunnable(this, 19);
            handler.postDelayed(timeoutTask, timeoutMillis);
        }
    }

    /**
     * Replies for an older id, or any reply while the tracker is idle, are ignored.
     */
    public final void onRequestCompleted(long j, int i, MediaParseResult mediaParseResult) {
        long j2;
        Object lock = RequestTracker.lock;
        synchronized (lock) {
            j2 = currentRequestId;
            if (j2 == -1) {
                return;
            }
            if (j2 != j) {
                return;
            }
            Locale locale = Locale.ROOT;

            StringBuilder sb = new StringBuilder("request ");
            sb.append(j);
            sb.append(" completed");
            finishRequest(i, mediaParseResult, sb.toString());
        }
    }

    /**
     * A call with -1 is always false, because an idle tracker also holds -1.
     */
    public final boolean isCurrentRequest(long j) {
        long j2;
        Object lock = RequestTracker.lock;
        synchronized (lock) {
            j2 = currentRequestId;
        }
        return j2 != -1 && j2 == j;
    }

    /**
     * Calls the callback with the current id while holding the lock, then clears the id and
     * callback and removes the timeout task; the nested synchronized block re-enters the same
     * monitor, which Java allows.
     */
    public final void finishRequest(int i, @Nullable MediaParseResult mediaParseResult, @NonNull String str) {
        RequestCallback requestCallback;
        logger.logDebug(str);
        Object lock = RequestTracker.lock;
        synchronized (lock) {
            requestCallback = callback;
            if (requestCallback != null) {
                requestCallback.onRequestResult(currentRequestId, i, mediaParseResult);
            }
            currentRequestId = -1L;
            callback = null;
            synchronized (lock) {
                SwitchRunnable switchRunnable = timeoutTask;
                if (switchRunnable != null) {
                    handler.removeCallbacks(switchRunnable);
                    timeoutTask = null;
                }
            }
        }
    }

    /**
     * Returns false when the tracker is idle; otherwise the callback receives code i with a null
     * result, and the method returns true.
     */
    public final boolean cancelRequest(int i) {
        long j;
        Object lock = RequestTracker.lock;
        synchronized (lock) {
            j = currentRequestId;
            if (j == -1) {
                return false;
            }
            Locale locale = Locale.ROOT;
            finishRequest(i, null, "clearing request ".concat(String.valueOf(j)));
        }
        return true;
    }
}
