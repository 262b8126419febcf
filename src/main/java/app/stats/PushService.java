package app.stats;

/** Whether the push keep-alive job (id 1) is scheduled. */
public final class PushService {
    private static volatile boolean jobScheduled;

    private PushService() {
    }

    public static void setJobScheduled(boolean scheduled) {
        jobScheduled = scheduled;
    }

    public static boolean isJobScheduled() {
        return jobScheduled;
    }
}
