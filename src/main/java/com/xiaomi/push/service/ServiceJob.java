package com.xiaomi.push.service;

/**
 * A unit of work the push service runs on its job thread. jobType groups jobs so that all jobs of
 * one type can be taken off the queue together (XMPushService.a(int)).
 */
public abstract class ServiceJob implements Runnable {
    public final int jobType;

    public ServiceJob(int jobType) {
        this.jobType = jobType;
    }

    public abstract String getDescription();

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
