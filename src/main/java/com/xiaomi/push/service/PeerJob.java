/*
 * Runs one of three jobs, chosen by type. Type 0 clears a client's peer. Type 1 unbinds a client
 * whose peer is gone. Type 2, built from a BindingStateHandler, removes that handler from the
 * client's pending binds and records the bind outcome as a stats event. Type and data are fixed at
 * construction, and execute casts data according to type.
 */
package com.xiaomi.push.service;

import app.log.PushLogger;
import app.push.PushHelper2;
import app.stats.BindingStateHandler;
import app.stats.ErrorMapper;
import app.stats.HostAddress;
import app.stats.SlimConnection;
import app.stats.StatsConfigHolder;
import app.stats.StatsEvent;
import app.stats.StatsSession;

public final class PeerJob extends ServiceJob {

    public final int type;
    public final Object data;

    public PeerJob(ConnectionManager connection, int type) {
        super(0);
        this.type = type;
        this.data = connection;
    }

    public PeerJob(BindingStateHandler handler) {
        super(4);
        this.type = 2;
        this.data = handler;
    }

    @Override
    public String getDescription() {
        switch (type) {
            case 0:
                return "clear peer job";
            case 1:
                return "check peer job";
        }
        return "Handling bind stats";
    }

    @Override
    public void execute() {
        switch (type) {
            case 0: {
                ConnectionManager connection = (ConnectionManager)data;
                // The peer is cleared only while the client still holds this connection's peer, so
                // a peer attached later is left untouched.
                if (connection.peer == connection.client.peer) {
                    PushLogger.logVerbose("clean peer, chid = " + connection.client.chid);
                    connection.client.peer = null;
                }
                return;
            }
            case 1: {
                ClientManager clientManager = ClientManager.getInstance();
                ConnectionManager connection2 = (ConnectionManager)data;
                ClientRecord client = clientManager.getClient(connection2.client.chid, connection2.client.userId);
                // The client is unbound (reason 2) only if it is still registered and has no peer.
                // A removed client is left alone.
                if (client != null && client.peer == null) {
                    connection2.pushService.mainService.unbindClient(connection2.client.chid, connection2.client.userId, 2, null, null);
                }
                return;
            }
            default: {
                BindingStateHandler handler = (BindingStateHandler)data;
                ClientRecord jobQueue = handler.jobQueue;
                jobQueue.pendingBinds.remove(handler);
                // An event is built only when a binding was found and the state is not 11.
                if (handler.bindingFound && handler.bindingState != 11) {
                    StatsEvent event = StatsConfigHolder.settings.newStatPacket();
                    switch (handler.bindingTarget) {
                        case binding: {
                            int bindingState = handler.bindingState;
                            // Binding states map to fixed codes: 17 gives 30108 and 21 gives
                            // 30501. Any other state takes its code and annotation from the last
                            // connection error.
                            if (bindingState == 17) {
                                event.type = 30108;
                            } else if (bindingState == 21) {
                                event.type = 30501;
                            } else {
                                try {
                                    HostAddress parseAddress = ErrorMapper.fromException(StatsSession.getConnStats().lastError);
                                    event.type = PushHelper2.toRawErrorCode(parseAddress.port);
                                    event.annotation = parseAddress.host;
                                } catch (NullPointerException unused) {
                                    // If no error data is available, the NullPointerException is
                                    // caught and no event is sent.
                                    event = null;
                                }
                            }
                            break;
                        }
                        case unbind:
                            event.type = 30000;
                            break;
                        // Other targets still enqueue the event without setting its type.
                        default:
                            break;
                    }
                    if (event != null) {
                        event.host = ((SlimConnection)handler.stateSource).currentHost;
                        event.user = jobQueue.userId;
                        event.value = 1;
                        try {
                            // The chid string is parsed and cast to a byte, so "5" becomes 5 and
                            // "300" becomes 44. A non-numeric chid leaves the field and its set
                            // flag untouched.
                            event.chid = (byte)Integer.parseInt(jobQueue.chid);
                            event.setFields.set(0, true);
                        } catch (NumberFormatException e) {
                        }
                        StatsConfigHolder.settings.enqueue(event);
                    }
                }
            }
        }
    }
}
