package com.xiaomi.push.service;

import app.log.PushLogger;
import app.stats.PushPacket;
import app.stats.SlimException;

/** Sends one packet on the service's connection (kind 1: an ack); a failure drops the connection (reason 10). */
public final class o000oOoO_2 extends ServiceJob {
    public final XMPushService service;
    public final PushPacket packet;

    public o000oOoO_2(XMPushService service, PushPacket packet, int kind) {
        super(kind);
        this.service = service;
        this.packet = packet;
    }

    @Override
    public String getDescription() {
        return "send a message.";
    }

    @Override
    public void execute() {
        try {
            service.sendPackets(new PushPacket[]{packet});
        } catch (SlimException e) {
            PushLogger.logThrowable(e);
            service.disconnect(10, e);
        }
    }
}
