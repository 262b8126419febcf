package app.stats;

/** Stats switch read when the connection classes load; 0 means no extra stats flags. */
public final class StatsConstants {
    public static int statsFlag = 0;

    private StatsConstants() {
    }
}
