// Stand-in for media3 (androidx.media3.session.MediaController): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaController {
    public Object release() { return null; }
    public static Object OooO00o(Object a0, Object a1) { return null; }
    public static class Builder {
        public static Object OooO00o(Object a0, Object a1) { return null; }
    }
    public static class Listener {
    }
}
