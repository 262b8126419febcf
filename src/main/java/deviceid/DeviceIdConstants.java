package deviceid;

public abstract class DeviceIdConstants {
    public static int VALUE;
}
