package com.xiaomi.push.service;

import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;

import app.log.PushLogger;

/**
 * One client channel of the push service: who binds (pkgName, userId, chid), with what
 * credentials, and its bind state. Status changes are told to the listeners in pendingBinds.
 */
public final class ClientRecord {
    public String pkgName;
    public String userId;
    public String token;
    public String authMethod;
    public boolean kick;
    public String clientAttrs;
    public String cloudAttrs;
    public String chid;
    public String security;

    public XMPushService mainService;
    public Messenger peer;
    public boolean alive = true;

    public ClientState status = ClientState.unbind;
    /** The status the client was last told of (null before the first notification). */
    public ClientState previousStatus;

    public final List<o0000O_2> pendingBinds = new ArrayList<>();

    public ClientRecord() {
    }

    public ClientRecord(XMPushService mainService) {
        this.mainService = mainService;
    }

    /** Sets the status, tells the listeners, and (when a service is attached) notifies the client. */
    public void setStatus(ClientState newStatus, int reason, int code, String extra, String message) {
        ClientState old = status;
        List<o0000O_2> listeners;
        synchronized (pendingBinds) {
            listeners = new ArrayList<>(pendingBinds);
        }
        for (o0000O_2 listener : listeners) {
            listener.OooO00o(old, newStatus, code);
        }
        status = newStatus;
        if (old == newStatus) {
            return;
        }
        PushLogger.logDebug("update the client " + chid + " status. " + old + "->" + newStatus);
        if (mainService != null) {
            NotifyClientJob job = new NotifyClientJob(this);
            job.reason = reason;
            job.code = code;
            job.extra = extra;
            job.message = message;
            mainService.a(job, 0L);
        }
    }

    /**
     * Tells the bound client its status and remembers it as told; this copy has no client
     * process to tell, so it logs.
     */
    public void notifyClient(int reason, int code, String extra, String message) {
        previousStatus = status;
        PushLogger.logVerbose("notify client " + chid + " status " + status + " reason " + reason + " code " + code);
    }
}
