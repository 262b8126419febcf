package app.stats;

/** The keep-alive packet: command PING on channel 0. */
public class PingPacket extends PushPacket {
    public PingPacket() {
        setChannelId(0);
        setCommand("PING", null);
    }
}
