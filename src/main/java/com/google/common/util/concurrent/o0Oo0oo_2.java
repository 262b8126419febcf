/*
 * Combines a listenable future with a scheduled future into one scheduled, listenable handle.
 * Results, completion state and listeners come from the listenable future. The delay and ordering
 * come from the scheduled one.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import forwarding.DelegatingObject;

public final class o0Oo0oo_2 extends DelegatingObject implements ScheduledFuture, ListenableFuture, Future {
    public final ListenableFuture OooO0O0;
    public final ScheduledFuture OooO0OO;

    public o0Oo0oo_2(Oooo000 future, ScheduledFuture scheduledFuture) {
        this.OooO0O0 = future;
        this.OooO0OO = scheduledFuture;
    }

    public final boolean OooO00o(boolean mayInterruptIfRunning) {
        return this.OooO0O0.cancel(mayInterruptIfRunning);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.OooO0O0.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled future is cancelled only if cancelling the listenable one succeeded, so a
        // result that has already completed keeps its scheduled side untouched.
        boolean cancelled = this.OooO00o(mayInterruptIfRunning);
        if (cancelled) {
            this.OooO0OO.cancel(mayInterruptIfRunning);
        }

        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        return this.OooO0OO.compareTo(delayed);
    }

    @Override
    public final Object delegate() {
        return this.OooO0O0;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.OooO0O0.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.OooO0OO.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.OooO0O0.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.OooO0O0.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException, ExecutionException {
        return this.OooO0O0.get(timeout, unit);
    }
}
