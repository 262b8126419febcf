package cache;

/**
 * A small object the app's build merged several roles into; the int picks the role (1: vivo id
 * source, 8: database defaults, 10: the push client's report buffer). The push client only keeps
 * it as a marker that client reports are set up.
 */
public final class Buffer8 {
    public final int type;

    public Buffer8(int type) {
        this.type = type;
    }
}
