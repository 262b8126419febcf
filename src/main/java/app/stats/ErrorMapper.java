package app.stats;

import app.push.PushHelper2;

/** Push error helpers: the error a failure stands for, random keys, lenient number parsing. */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    /**
     * The error a failure stands for, as a pair: port holds the error index (PushHelper2's
     * mapErrorCode of 10000 plus AbstractConnection.getErrorCode, 10999's index when that has
     * none) and host the reason text (class name and message).
     */
    public static HostAddress fromException(Exception e) {
        HostAddress info = new HostAddress(1);
        int index = PushHelper2.mapErrorCode(10000 + AbstractConnection.getErrorCode(e));
        if (index == 0) {
            index = PushHelper2.mapErrorCode(10999);
        }
        info.port = index;
        info.host = e == null ? null : e.getClass().getSimpleName() + ":" + e.getMessage();
        return info;
    }

    /** The same mapping for an I/O failure. */
    public static HostAddress toErrorInfo(Exception e) {
        return fromException(e);
    }

    public static String randomString(int length) {
        return CompareUtil.randomString(length);
    }

    /** The number in s, or def when s is not a decimal number. */
    public static int parseIntOrDefault(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return def;
        }
    }
}
