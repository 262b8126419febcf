// Stand-in for media3 (androidx.media3.session.MediaBrowserImplBase): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaBrowserImplBase extends MediaControllerImplBase {
    public static Object o0000oo0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o0000ooO(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
