package api.client;

/** Holds the process-wide root telemetry configuration; none is known until one is set. */
public final class MediaChannel {
    private static MediaChannel instance;

    public Object config;

    public static synchronized MediaChannel getInstance() {
        if (instance == null) {
            instance = new MediaChannel();
        }
        return instance;
    }
}
