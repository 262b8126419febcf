// Stand-in for media3 (androidx.media3.session.MediaNotificationManager): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaNotificationManager {
    public static Object OooO00o(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0OO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0Oo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooO0o(Object a0, Object a1) { return null; }
    public static Object OooO0o0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooO0oO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0oo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static class MediaControllerListener {
    }
}
