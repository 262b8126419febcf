/*
 * Queued job that passes a client's status change (reason, code, extra, message) to the client.
 * Once a previous status exists and the client is alive, the job skips the notice in two cases:
 * the status has returned to the previous value, or the client's peer is gone.
 */
package com.xiaomi.push.service;

import app.log.PushLogger;

public final class NotifyClientJob extends ServiceJob {

    public final ClientRecord client;
    public int reason;
    public int code;
    public String extra;
    public String message;

    public NotifyClientJob(ClientRecord client) {
        super(0);
        this.client = client;
    }

    @Override
    public String getDescription() {
        return "notify job";
    }

    @Override
    public void execute() {
        // With no earlier status, or a client that is not alive, the job notifies without any
        // further checks.
        if (client.previousStatus == null || client.alive == false) {
            client.notifyClient(reason, code, extra, message);
            return;
        }
        // If the status went back to its earlier value before this job ran, the client never sees
        // the change.
        if (client.previousStatus == client.status) {
            PushLogger.logVerbose(" status recovered, don't notify client:" + client.chid);
            PushLogger.logVerbose(" ignore notify client :" + client.chid);
            return;
        }
        if (client.peer == null || client.alive == false) {
            PushLogger.logVerbose("peer died, ignore notify " + client.chid);
            PushLogger.logVerbose(" ignore notify client :" + client.chid);
            return;
        }
        PushLogger.logVerbose("Peer alive notify status to client:" + client.chid);
        client.notifyClient(reason, code, extra, message);
    }
}
