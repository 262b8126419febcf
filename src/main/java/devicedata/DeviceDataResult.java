package devicedata;

/** Answer of a device-data report: success, code and the values the server handed back. */
public class DeviceDataResult {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String extraInfo;
    public String drmSwitchFirst;
    public String drmSwitchSecond;
    public String apseDegrade;
}
