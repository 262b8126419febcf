package app.stats;

/** Whether a tiny-data upload is waiting to run. */
public final class UploadState {
    public static volatile boolean pending;

    private UploadState() {
    }
}
