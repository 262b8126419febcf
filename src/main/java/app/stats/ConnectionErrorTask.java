package app.stats;

import com.xiaomi.push.service.ServiceJob;

/** Drops a connection with a reason (9 reader failure, 13 server CLOSE) if it is still the service's current one. */
public final class ConnectionErrorTask extends ServiceJob {
    public final SlimConnection connection;
    public final int reason;
    public final Exception error;

    public ConnectionErrorTask(SlimConnection connection, int reason, Exception error) {
        super(2);
        this.connection = connection;
        this.reason = reason;
        this.error = error;
    }

    @Override
    public String getDescription() {
        return "shutdown the connection. " + reason + ", " + error;
    }

    @Override
    public void execute() {
        if (connection.pushService.getCurrentConnection() == connection) {
            connection.pushService.disconnect(reason, error);
        } else {
            connection.shutdown(reason, error);
        }
    }
}
