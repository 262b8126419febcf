// Stand-in for media3 (androidx.media3.session.MediaControllerHolder): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaControllerHolder {
    public static Object OooO(Object a0, Object a1) { return null; }
    public static Object OooOO0(Object a0, Object a1) { return null; }
}
