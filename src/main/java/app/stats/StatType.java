package app.stats;

/** Kinds of notification-borne work counted in perf stats, by the notification type that names them. */
public enum StatType {
    UploadTinyData("upload_tiny_data");

    public final String value;

    StatType(String value) {
        this.value = value;
    }
}
