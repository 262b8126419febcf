/*
 * Holds the byte-level read contract for a connection and a set of static helpers that turn push
 * traffic, errors and timings into statistics. Traffic sizes from reportPacket and
 * reportMessageStats flow into reportStatsEntry, which scales them by network type and uploads a
 * PerfRecord through EventReporter. The error and timing helpers instead build StatsEvent objects
 * from the shared StatsConfigHolder.settings session and enqueue them there. startTimedStat and
 * endTimedStat share a static timestamp table, must be called in that order with the same key, and
 * are both synchronized on the class.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import app.log.PushLogger;
import app.push.PushHelper2;
import app.stats2.PerfRecord;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.ClientRecord;
import com.xiaomi.push.service.ClientState;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Subclasses supply writeBytes and readBytes; the other instance methods default to a no-op, null,
 * 0 or -1.
 */
public abstract class AbstractConnection {

    public static long lastReportTime = 0;
    public static volatile boolean statsEnabled;

    public abstract void writeBytes(byte[] arr, int offset, int size);

    /**
     * Returns the number of bytes placed at offset; readFully treats a result of zero or less as
     * the remote side having closed.
     */
    public abstract int readBytes(byte[] arr, int offset, int size) throws ProtocolException;

    public void setBufferSize(int size) {}

    public byte[] getRawBytes() {
        return null;
    }

    public int getAvailableBytes() {
        return 0;
    }

    public int getMaxPacketSize() {
        return -1;
    }

    /**
     * Keeps calling readBytes, advancing the offset by each partial read, until exactly size bytes
     * fill arr from index 0. For size 10 with reads of 4 and 6, it calls readBytes(arr, 0, 10)
     * then readBytes(arr, 4, 6) and returns 10. A size of zero or less returns 0 without reading.
     */
    public int readFully(byte[] arr, int size) throws ProtocolException {
        int total = 0;
        while (total < size) {
            int read = readBytes(arr, total, size - total);
            if (read <= 0) {
                throw new ProtocolException(
                        "Cannot read. Remote side has closed. Tried to read "
                                + size
                                + " bytes, but only got "
                                + total
                                + " bytes.");
            }

            total += read;
        }
        return total;
    }

    /**
     * Returns early when there is no context or action type, so packet itself must not be null.
     */
    public static void reportPacket(String pkg, Context context, XmPushActionContainer packet, int length) {
        if (context == null || packet.action == null) {
            return;
        }

        MessageType msgType = packet.action;
        // Positive action values are offset by 1000 to form the counter id, so value 5 gives 1005;
        // zero or a negative value gives -1, which reportStatsEntry then drops.
        int counterId = msgType.value <= 0 ? -1 : msgType.value + 1000;
        // When the caller gives no length, the packet is serialized just to measure it; a failed
        // serialization yields 0, which also stops the report.
        if (length <= 0) {
            byte[] data = SlimUtils.serializeThrift(packet);
            length = data != null ? data.length : 0;
        }

        reportStatsEntry(counterId, context, pkg, length);
    }

    /**
     * Maps a failure to a numeric code. A SlimException is first unwrapped to its cause field, and
     * the text compared is the message of that cause's own cause when it has one. A
     * SocketTimeoutException gives 105 whatever its message says.
     */
    public static int getErrorCode(Throwable e) {

        boolean isSlim = e instanceof SlimException;
        Throwable cause = e;

        if (isSlim && ((SlimException) e).cause != null) {
            cause = ((SlimException) e).cause;
        }

        String m;
        m = cause.getMessage();

        Throwable term = cause.getCause();
        if (term != null) {
            m = term.getMessage();
        }
        // A null message becomes empty so the indexOf and endsWith checks below cannot throw.
        if (m == null) {
            m = "";
        }

        if (cause instanceof SocketTimeoutException) {
            return 105;
        } else if (cause instanceof SocketException) {

            // The socket message is matched by substring, except for two texts matched as
            // suffixes; a message containing "Connection reset by peer" gives 109. A
            // SocketException that matches none of these falls through to 199.
            if (m.indexOf("Network is unreachable") != -1) {
                return 102;
            } else if (m.indexOf("Connection refused") != -1) {
                return 103;
            } else if (m.indexOf("Connection timed out") != -1) {
                return 105;
            } else if (m.endsWith("EACCES (Permission denied)")) {
                return 101;
            } else if (m.indexOf("Connection reset by peer") != -1) {
                return 109;
            } else if (m.indexOf("Broken pipe") != -1) {
                return 110;
            } else if (m.indexOf("No route to host") != -1) {
                return 104;
            } else if (m.endsWith("EINVAL (Invalid argument)")) {
                return 106;
            }

            return 199;
        } else if (cause instanceof UnknownHostException) {
            return 107;
        } else if (isSlim) {
            return 399;
        }

        return 0;
    }

    /**
     * Queues one event on the shared session with chid 0, id as type, cores as value, reason as
     * host and latency as subvalue.
     */
    public static void recordCounter(int id, int cores, int latency, String reason) {
        StatsSession s = StatsConfigHolder.settings;
        StatsEvent evt = s.newStatPacket();
        // fields are written directly, so their "is set" bits are marked by hand
        evt.chid = (byte) 0;
        evt.setFields.set(0, true);
        evt.setType(id);
        evt.value = cores;
        evt.setFields.set(2, true);
        evt.host = reason;
        evt.setSubvalue(latency);
        s.enqueue(evt);
    }

    /**
     * Uploads a traffic record only when type and size are positive and the network type is known.
     * The size is raised by 30% on network type 0 and by 10% otherwise, with integer division:
     * size 100 gives 130 or 110.
     */
    public static void reportStatsEntry(int type, Context context, String pkg, int size) {
        int calculatedSize = -1;

        if (type <= 0 || size <= 0) {
            return;
        }

        // The network type is cached in a static field; while it stays -1 the lookup is repeated
        // on every call, and calculatedSize stays -1.
        if (-1 == StatsUploader.networkType) {
            NetworkInfoCache info = NetworkUtils.getNetworkInfoCache();

            if (info == null) {
                StatsUploader.networkType = -1;
            } else {
                StatsUploader.networkType = info.getType();
            }
        }

        int networkType = StatsUploader.networkType;
        if (-1 != networkType) {
            if (networkType == 0) {
                calculatedSize = 13 * size / 10;
            } else {
                calculatedSize = 11 * size / 10;
            }
        }

        // Tiny data uploads are dropped here, after the size has been worked out.
        if (type == PerfStore.getTypeId(StatType.UploadTinyData)) {
            return;
        }

        EventReporter r = EventReporter.getInstance(context.getApplicationContext());
        long latency = calculatedSize;
        // latency is -1 only when the network type is unknown, so this test is what skips the
        // upload in that case.
        if (type >= 0 && latency >= 0L) {

            PerfRecord rec;
            rec = new PerfRecord();
            rec.production = 1000;
            rec.reportType = 1000;
            rec.clientInterfaceId = "P100000";
            rec.code = type;
            rec.perfCounts = 1L;
            rec.perfLatencies = latency;
            rec.pkgName = pkg;
            rec.sdkVersion = "5_9_9-C";

            r.uploadRecord(rec);
        }
    }

    /**
     * Ends a timing begun by startTimedStat with the same key, passed here as totalTime. The
     * milliseconds elapsed since the stored start become the event value, narrowed to int. A
     * missing key, such as a second end after one start, only logs a warning.
     */
    public static synchronized void endTimedStat(int totalTime, int type, String reason) {
        long now = System.currentTimeMillis();
        Hashtable<Integer, Long> cache = CacheHolder.cache;
        if (!cache.containsKey(totalTime)) {
            PushLogger.logWarn("stats key not found");
            return;
        }

        long diff = now - cache.get(totalTime);

        StatsSession s = StatsConfigHolder.settings;
        StatsEvent evt = s.newStatPacket();
        evt.setType(totalTime);
        evt.value = (int) diff;
        evt.setFields.set(2, true);
        evt.host = reason;

        // A negative type leaves the subvalue unrecorded.
        if (type > -1) {
            evt.setSubvalue(type);
        }

        s.enqueue(evt);
        // Removing the key means each start pairs with at most one end.
        cache.remove(totalTime);
    }

    /**
     * Queues a new binding handler on rec's pendingBinds, targeting the binding state with rec as
     * its job queue.
     */
    public static void addBinding(XMPushService service, ClientRecord rec) {
        BindingStateHandler handler = new BindingStateHandler();

        handler.bindingFound = false;
        handler.xmPushService = service;
        handler.bindingTarget = ClientState.binding;
        handler.jobQueue = rec;

        rec.pendingBinds.add(handler);

        handler.stateSource = service.a_18();
    }

    /**
     * Records an IO failure on the shared session. The subvalue is 1 or 0 for current connectivity
     * whenever a connection stats object with a service exists. A positive code skips exception
     * mapping and is stored as the value of a type 10000 event.
     */
    public static void reportIOError(String reason, int code, IOException error) {
        StatsSession s = StatsConfigHolder.settings;
        StatsEvent evt = s.newStatPacket();

        if (StatsSession.getConnStats() != null
                && StatsSession.getConnStats().service != null) {
            evt.setSubvalue(
                    NetworkUtils.isConnected(StatsSession.getConnStats().service) ? 1 : 0);
        }

        if (code > 0) {
            evt.setType(10000);
            evt.host = reason;
            evt.value = code;
            evt.setFields.set(2, true);
            s.enqueue(evt);
            return;
        }

        // Otherwise the exception is mapped to a host and a raw error code; a NullPointerException
        // during mapping or enqueue drops the event without a log.
        try {
            HostAddress info = ErrorMapper.toErrorInfo(error);
            evt.setType(PushHelper2.toRawErrorCode(info.port));
            evt.annotation = info.host;
            evt.host = reason;
            s.enqueue(evt);
        } catch (NullPointerException e) {
            return;
        }
    }

    /**
     * Every listed message type starts from the same value-plus-1000 counter id as reportPacket.
     * Notifications (case 11) may replace it with the id of their type string, and commands and
     * command results (case 12) with the id of their command name. Parse errors are logged and the
     * base id is kept.
     */
    public static void reportMessageStats(
            String reason, Context context, Struct message, MessageType type, int length) {
        int counterId = -1;

        // Cases are chosen through the ordinal lookup table; a type that maps to no case keeps
        // counterId -1 and is dropped by reportStatsEntry.
        switch (CancelledPendingResult.$SwitchMap$app$stats$MessageType[type.ordinal()]) {
            case 1:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 2:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 3:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 4:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 5:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 6:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 7:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 8:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 9:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 10:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                break;
            case 11:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                if (message != null) {
                    try {
                        if (message instanceof XmPushActionAckNotification) {
                            String command = ((XmPushActionAckNotification) message).type;
                            if (!TextUtils.isEmpty(command)
                                    && PerfStore.getTypeId(PerfStore.parseType(command)) != -1) {
                                counterId = PerfStore.getTypeId(PerfStore.parseType(command));
                            }
                        } else if (message instanceof PushActionNotification) {
                            String command = ((PushActionNotification) message).type;
                            if (!TextUtils.isEmpty(command)) {
                                if (PerfStore.getTypeId(PerfStore.parseType(command)) != -1) {
                                    counterId = PerfStore.getTypeId(PerfStore.parseType(command));
                                }

                                // tiny data uploads are not counted
                                if (StatType.UploadTinyData.equals(PerfStore.parseType(command))) {
                                    // Returning here skips reportStatsEntry entirely, whatever
                                    // counter id was chosen.
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        PushLogger.logWarn("PERF_ERROR : parse Notification type error");
                    }
                }
                break;
            case 12:
                counterId = type.value <= 0 ? -1 : 1000 + type.value;
                if (message != null) {
                    try {
                        if (message instanceof XmPushActionCommandResult) {
                            String command = ((XmPushActionCommandResult) message).cmdName;
                            if (!TextUtils.isEmpty(command)
                                    && CommandConstants.getCommandId(command) != -1) {
                                counterId = CommandConstants.getCommandId(command);
                            }
                        } else if (message instanceof XmPushActionCommand) {
                            String command = ((XmPushActionCommand) message).cmdName;
                            if (!TextUtils.isEmpty(command)
                                    && CommandConstants.getCommandId(command) != -1) {
                                counterId = CommandConstants.getCommandId(command);
                            }
                        }
                    } catch (Exception e) {
                        PushLogger.logWarn("PERF_ERROR : parse Command type error");
                    }
                }
                break;
            default:
                break;
        }

        reportStatsEntry(counterId, context, reason, length);
    }

    /**
     * Builds the same mapped error event as the exception branch of reportIOError, but without the
     * error code option; a NullPointerException anywhere in the block means nothing is queued.
     */
    public static void reportException(String reason, Exception e) {
        try {
            HostAddress info = ErrorMapper.fromException(e);

            StatsSession s = StatsConfigHolder.settings;
            StatsEvent packet = s.newStatPacket();

            packet.setType(PushHelper2.toRawErrorCode(info.port));
            packet.annotation = info.host;
            packet.host = reason;

            if (StatsSession.getConnStats() != null
                    && StatsSession.getConnStats().service != null) {
                packet.setSubvalue(
                        NetworkUtils.isConnected(StatsSession.getConnStats().service) ? 1 : 0);
            }

            s.enqueue(packet);
        } catch (NullPointerException ignored) {
        }
    }

    public static boolean isListEmpty(ArrayList list) {
        return list == null || list.isEmpty();
    }

    /**
     * Stores the current time under the key; keys of 0xFFFFFF (16777215) or above are refused with
     * a warning. Starting the same key again overwrites the earlier start time.
     */
    public static synchronized void startTimedStat(int totalTime) {
        if (totalTime < 0xFFFFFF) {
            CacheHolder.cache.put(totalTime, System.currentTimeMillis());
        } else {
            PushLogger.logWarn("stats key should less than " + 0xFFFFFF);
        }
    }
}
