package app.debug;

import app.log.PushLogger;
import app.stats.LogRecord;
import app.stats.PacketFilter;
import app.stats.PushPacket;
import app.stats.ResultCallback;

/**
 * Packet logger of the connection debugger (LogRecord): the received-packet logger (incoming =
 * true) and the sent-packet logger each log one line per packet with the time and connection.
 */
public final class CrashRequest implements ResultCallback, PacketFilter {
    public final LogRecord record;
    public final boolean incoming;

    public CrashRequest(LogRecord record, boolean incoming) {
        this.record = record;
        this.incoming = incoming;
    }

    @Override
    public void onResult(PushPacket packet) {
        String time;
        synchronized (record) {
            time = record.dateFormat.format(new java.util.Date());
        }
        PushLogger.logDebug((incoming ? "[Slim] RCV blob (" : "[Slim] SND blob (") + time + " "
                + (record.task == null ? "" : String.valueOf(record.task.connectionIndex)) + ") chid="
                + packet.appInfo.type + "; id=" + packet.getId() + "; cmd=" + packet.appInfo.tag);
    }
}
