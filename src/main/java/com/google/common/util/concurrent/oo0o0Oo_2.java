package com.google.common.util.concurrent;

import java.util.concurrent.ScheduledExecutorService;

/** The listening view of a ScheduledExecutorService; the scheduled executor stays its delegate. */
public class oo0o0Oo_2 extends o0OOO0o_2 {
    public final ScheduledExecutorService scheduledDelegate;

    public oo0o0Oo_2(ScheduledExecutorService delegate) {
        super(delegate);
        this.scheduledDelegate = delegate;
    }
}
