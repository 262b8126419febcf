package preview;

/** Told when a preview should stop. */
public interface PreviewStopListener {
    void stopPreview();
}
