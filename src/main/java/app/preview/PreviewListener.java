package app.preview;

/** The preview page's events: a tap on the page, the title a video page shows, a flag check. */
public interface PreviewListener {
    void togglePreviewBar();

    void setPreviewTitle(String title);

    void checkPreviewFlag();
}
