package cookie;

/** The network layer's cookie state: the cookie being watched (null when none is). */
public final class CookieHelper {
    public static volatile CookieMonitorConfig monitorConfig;

    private CookieHelper() {
    }
}
