package app.stats;

/** A push channel packet; appInfo holds its channel type and command tag. */
public class PushPacket {
    public AppInfoProto appInfo = new AppInfoProto();
}
