// Stand-in for media3 (androidx.media3.session.MediaLibrarySessionImpl): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaLibrarySessionImpl extends MediaSessionImpl {
    public static Object OooOooo(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object Oooo000(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo00O(Object a0, Object a1) { return null; }
    public static Object Oooo00o(Object a0, Object a1) { return null; }
    public static Object Oooo0O0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static Object Oooo0OO(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo0o(Object a0, Object a1) { return null; }
    public static Object Oooo0o0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static Object Oooo0oO(Object a0, Object a1) { return null; }
    public static Object Oooo0oo(Object a0, Object a1, Object a2, Object a3) { return null; }
}
