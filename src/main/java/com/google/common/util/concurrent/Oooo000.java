package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** A future task: running it calls the callable once and completes this future with its result or failure. */
public final class Oooo000 extends OooOOO_2 implements RunnableFuture {
    private final Callable callable;

    public Oooo000(Callable callable) {
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    protected String pendingToString() {
        return "task=[" + callable + "]";
    }
}
