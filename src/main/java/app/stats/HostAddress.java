/*
 * Holds a host name and a port, built by splitting a "host:port" string at its last colon, and
 * prints them back in that form. The $tag value picks the toString format, and parse always sets
 * it to 0.
 */
package app.stats;

public final class HostAddress {
    public final int $tag;
    public int port;
    public String host;

    public HostAddress(int i) {
        this.$tag = i;
    }

    /**
     * The port argument is the default. For example, parse(80, "example.com:8080") gives host
     * example.com and port 8080. Both "example.com:x" and "example.com:0" keep port 80, but either
     * still drops the suffix from the host.
     */
    public static HostAddress parse(int port, String host) {
        int index = host.lastIndexOf(":");
        if (index != -1) {
            String hostPart = host.substring(0, index);
            try {
                int i = Integer.parseInt(host.substring(index + 1));
                if (i > 0) {
                    port = i;
                }
            } catch (NumberFormatException e) {
                // keep the given default port
            }
            host = hostPart;
        }
        HostAddress hostAddress = new HostAddress(0);
        hostAddress.host = host;
        hostAddress.port = port;
        return hostAddress;
    }

    @Override
    public String toString() {
        switch (this.$tag) {
            case 0:
                String str = this.host;
                // A port of zero or less prints the host alone.
                return this.port > 0 ? str + ":" + this.port : str;
            default:
                return super.toString();
        }
    }
}
