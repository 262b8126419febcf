package picture;

/** Told when a preview item was tapped. */
public interface PreviewEventListener {
    void onPreviewRefresh();
}
