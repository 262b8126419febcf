/*
 * Adapts a Runnable into a task with future state. The runnable is run, and any throwable it
 * throws is first recorded as this task's failure and then rethrown.
 */
package com.google.common.util.concurrent;

import errors.ThrowableUtils;

public final class o0OO00O_2 extends OooOOO_2 implements Runnable {
    public final Runnable OooO0O0;

    public o0OO00O_2(Runnable runnable) {
        // Rejects a null runnable at construction instead of at run time.
        runnable.getClass();
        this.OooO0O0 = runnable;
    }

    @Override
    public final String pendingToString() {
        String text = String.valueOf(this.OooO0O0);
        // The capacity of 7 covers the six characters of "task=[" plus the closing "]".
        return (new StringBuilder(text.length() + 7)).append("task=[").append(text).append("]").toString();
    }

    @Override
    public final void run() {
        try {
            this.OooO0O0.run();
        } catch (Throwable t) {
            this.setException(t);
            ThrowableUtils.propagateIfUnchecked(t);
            throw new RuntimeException(t);
        }
    }
}
