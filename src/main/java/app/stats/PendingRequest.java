package app.stats;

import android.content.Context;

/**
 * One power-stats sample taken off the calling thread: kind 0 a packet came in, 1 one went out,
 * 2 a pong (server PING) came in, 3 a ping went out; isOn is the network or screen state then.
 */
public final class PendingRequest implements Runnable {
    public final Context context;
    public final long timestamp;
    public final boolean isOn;
    public final int kind;

    public PendingRequest(Context context, long timestamp, boolean isOn, int kind) {
        this.context = context;
        this.timestamp = timestamp;
        this.isOn = isOn;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                PowerStats.recordDown(context, timestamp, isOn);
                break;
            case 1:
                PowerStats.recordUp(context, timestamp, isOn);
                break;
            case 2:
                PowerStats.recordPong(context, timestamp, isOn);
                break;
            default:
                PowerStats.recordPing(context, timestamp, isOn);
                break;
        }
    }
}
