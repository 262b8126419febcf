package app.stats;

/**
 * One packet of the push connection: a header (appInfo: channel in type, command in tag,
 * sub-command in extra), an id, the addresses and a binary payload.
 */
public class PushPacket {
    public final AppInfoProto appInfo = new AppInfoProto();
    public String packageName;
    public String from;
    public String to;
    public String id;
    public byte[] payload;
    public String payloadKey;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setChannelId(int chid) {
        appInfo.hasType = true;
        appInfo.type = chid;
    }

    public void setCommand(String command, String subCommand) {
        appInfo.hasTag = true;
        appInfo.tag = command;
        if (subCommand != null) {
            appInfo.hasExtra = true;
            appInfo.extra = subCommand;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The packet id, made once from the process-wide message id counter. */
    public String generateId() {
        if (id == null) {
            id = com.xiaomi.push.service.o00OO00O_2.OooO0OO();
        }
        return id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPayload(byte[] payload, String key) {
        this.payload = payload;
        this.payloadKey = key;
    }
}
