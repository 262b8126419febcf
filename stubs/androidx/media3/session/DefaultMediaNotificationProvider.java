// Stand-in for media3 (androidx.media3.session.DefaultMediaNotificationProvider): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class DefaultMediaNotificationProvider {
    public static int OooO00o(Object a0) { return 0; }
    public static class Builder {
        public static int OooO00o(Object a0, Object a1) { return 0; }
        public static int OooO0O0(Object a0) { return 0; }
    }
    public static interface NotificationIdProvider {
        int getNotificationId(androidx.media3.session.MediaSession a0);
    }
}
