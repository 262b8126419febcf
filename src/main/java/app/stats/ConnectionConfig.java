package app.stats;

/** Where the push connection goes: host (null means the default host), port, and the bucket key. */
public final class ConnectionConfig {
    /** The default host; a setting, loopback unless set. */
    public static String defaultHost = "127.0.0.1";

    public String host;
    public int port = 5222;
    public String key;
    public boolean debuggerEnabled;

    public static String getDefaultHost() {
        return defaultHost;
    }

    /** The key host info is fetched under: the default host. */
    public static String generateKey() {
        return getDefaultHost();
    }
}
