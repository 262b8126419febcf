// Stand-in for media3 (androidx.media3.session.MediaSession): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaSession {
    public static class ControllerCb {
        public Object onRenderedFirstFrame(Object a0) { return null; }
    }
    public static class ControllerInfo {
    }
    public static class MediaItemsWithStartPosition {
    }
}
