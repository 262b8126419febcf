package app.stats;

/** Device facts of the client report. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A device with at most 512 MiB for this VM counts as low on memory. */
    public static boolean isLowMemory() {
        return Runtime.getRuntime().maxMemory() <= 512L * 1024 * 1024;
    }
}
