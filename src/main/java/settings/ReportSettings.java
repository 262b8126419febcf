package settings;

/** Connection settings of a report request. */
public final class ReportSettings {
    public static final ReportSettings DEFAULT = new ReportSettings(10000, 10000);

    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public ReportSettings(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
