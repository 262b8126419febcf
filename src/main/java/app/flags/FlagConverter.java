package app.flags;

/** Reads parts of AppInfoHelper.getFlags' value. */
public final class FlagConverter {
    private FlagConverter() {
    }

    /** The notification state part (the two low bits: 0 unknown, 1 on, 2 off). */
    public static int getNetworkType(int flags) {
        return flags & 3;
    }
}
