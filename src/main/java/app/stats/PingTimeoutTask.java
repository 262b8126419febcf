package app.stats;

import app.log.PushLogger;
import com.xiaomi.push.service.ServiceJob;

/**
 * Runs 10 s after a ping: when nothing was read on the connection since the ping went out
 * (lastActivityTime before sentAt), the connection is dropped with reason 17.
 */
public final class PingTimeoutTask extends ServiceJob {
    public final SlimConnection connection;
    public final long startTime;
    public final long sentAt;

    public PingTimeoutTask(SlimConnection connection, long startTime, long sentAt) {
        super(13);
        this.connection = connection;
        this.startTime = startTime;
        this.sentAt = sentAt;
    }

    @Override
    public String getDescription() {
        return "check the ping-pong." + sentAt;
    }

    @Override
    public void execute() {
        if (connection.connectionState == 1 && connection.lastActivityTime < sentAt) {
            PushLogger.logWarn("ping timeout, no packet since " + sentAt);
            connection.pushService.disconnect(17, null);
        }
    }
}
