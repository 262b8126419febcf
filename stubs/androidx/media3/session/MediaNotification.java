// Stand-in for media3 (androidx.media3.session.MediaNotification): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaNotification {
    public static class Provider {
        public static interface Callback {
            void onNotificationChanged(androidx.media3.session.MediaNotification a0);
        }
    }
}
