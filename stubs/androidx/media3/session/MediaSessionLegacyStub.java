// Stand-in for media3 (androidx.media3.session.MediaSessionLegacyStub): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaSessionLegacyStub {
    public static Object OooO(Object a0, Object a1) { return null; }
    public static Object OooO00o(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0O0(Object a0, Object a1) { return null; }
    public static Object OooO0OO(Object a0, Object a1) { return null; }
    public static Object OooO0o(Object a0, Object a1) { return null; }
    public static Object OooO0o0(Object a0, Object a1) { return null; }
    public static Object OooO0oO(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0oo(Object a0, Object a1) { return null; }
    public static Object OooOO0O(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOO0o(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOOO0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOOOO(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOOOo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooOOo(Object a0, Object a1) { return null; }
    public static Object OooOOo0(Object a0, Object a1) { return null; }
    public static Object OooOOoo(Object a0, Object a1) { return null; }
    public static Object OooOo(Object a0, Object a1) { return null; }
    public static Object OooOo00(Object a0, Object a1) { return null; }
    public static Object OooOo0O(Object a0, Object a1) { return null; }
    public static Object OooOo0o(Object a0, Object a1) { return null; }
    public static Object OooOoO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOoO0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOoOO(Object a0, Object a1) { return null; }
    public static Object OooOoo0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static class ControllerLegacyCbForBroadcast {
        public static Object OooO00o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    }
    public static interface SessionTask {
        void run(androidx.media3.session.MediaSession.ControllerInfo a0);
    }
}
