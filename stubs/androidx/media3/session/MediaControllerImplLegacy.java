// Stand-in for media3 (androidx.media3.session.MediaControllerImplLegacy): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaControllerImplLegacy {
    public static Object OooO0O0(Object a0) { return null; }
    public static Object OooO0Oo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0o(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0oO(Object a0, Object a1) { return null; }
    public static Object OooO0oo(Object a0) { return null; }
    public static Object OooOO0O(Object a0, Object a1) { return null; }
    public static Object OooOOO(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOOOO(Object a0, Object a1) { return null; }
    public static Object OooOOOo(Object a0, Object a1) { return null; }
    public static Object OooOOo(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOo(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOo00(Object a0, Object a1, Object a2) { return null; }
    public static class ControllerCompatCallback {
        public static Object OooO00o(Object a0, Object a1, Object a2) { return null; }
        public static Object OooO0OO(Object a0, Object a1, Object a2, Object a3) { return null; }
        public static Object OooO0Oo(Object a0, Object a1, Object a2) { return null; }
        public static boolean OooO0O0(Object a0, Object a1) { return false; }
    }
    public static class ControllerInfo {
    }
}
