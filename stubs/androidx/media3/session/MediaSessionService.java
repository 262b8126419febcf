// Stand-in for media3 (androidx.media3.session.MediaSessionService): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaSessionService {
    public static Object OooO00o(Object a0, Object a1) { return null; }
    public static Object OooO0O0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0OO(Object a0, Object a1) { return null; }
    public static Object OooO0Oo(Object a0) { return null; }
    public static class MediaSessionServiceStub {
        public static Object OooOoO0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    }
}
