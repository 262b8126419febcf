package devicedata;

import java.util.Map;

/** The device data a device-data report sends. */
public class PushTextUtils {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
