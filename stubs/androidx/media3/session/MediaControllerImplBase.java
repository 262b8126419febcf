// Stand-in for media3 (androidx.media3.session.MediaControllerImplBase): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaControllerImplBase {
    public Object onRenderedFirstFrame() { return null; }
    public static Object OooO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0O0(Object a0, Object a1) { return null; }
    public static Object OooO0OO(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0Oo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooO0o0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0oo(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOO0(Object a0, Object a1) { return null; }
    public static Object OooOO0O(Object a0, Object a1) { return null; }
    public static Object OooOO0o(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOOO(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOOO0(Object a0, Object a1) { return null; }
    public static Object OooOOOo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOOo0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOOoo(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooOo0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOo00(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOo0o(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOoO(Object a0) { return null; }
    public static Object OooOoO0(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOoOO(Object a0, Object a1) { return null; }
    public static Object OooOoo(Object a0, Object a1, Object a2) { return null; }
    public static Object OooOoo0(Object a0, Object a1) { return null; }
    public static Object OooOooO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOooo(Object a0, Object a1) { return null; }
    public static Object Oooo(Object a0, Object a1) { return null; }
    public static Object Oooo0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object Oooo000(Object a0, Object a1) { return null; }
    public static Object Oooo00O(Object a0, Object a1) { return null; }
    public static Object Oooo00o(Object a0) { return null; }
    public static Object Oooo0O0(Object a0, Object a1) { return null; }
    public static Object Oooo0OO(Object a0, Object a1) { return null; }
    public static Object Oooo0o(Object a0, Object a1) { return null; }
    public static Object Oooo0o0(Object a0, Object a1) { return null; }
    public static Object Oooo0oO(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object Oooo0oo(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static Object OoooO0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OoooO00(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OoooO0O(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OoooOO0(Object a0, Object a1) { return null; }
    public static Object OoooOOo(Object a0, Object a1) { return null; }
    public static Object OoooOo0(Object a0, Object a1) { return null; }
    public static Object OoooOoO(Object a0, Object a1) { return null; }
    public static Object Ooooo00(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object Ooooo0o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooooO0(Object a0, Object a1) { return null; }
    public static Object OooooOO(Object a0, Object a1) { return null; }
    public static Object OooooOo(Object a0, Object a1) { return null; }
    public static Object Oooooo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object Oooooo0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OoooooO(Object a0, Object a1, Object a2) { return null; }
    public static Object Ooooooo(Object a0, Object a1) { return null; }
    public static Object o00000(Object a0, Object a1) { return null; }
    public static Object o000000(Object a0, Object a1, Object a2) { return null; }
    public static Object o000000O(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o00000O0(Object a0, Object a1, Object a2) { return null; }
    public static Object o00000OO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o00000o0(Object a0, Object a1) { return null; }
    public static Object o00000oO(Object a0, Object a1, Object a2) { return null; }
    public static Object o00000oo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o0000O0(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000O00(Object a0, Object a1) { return null; }
    public static Object o0000O0O(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000OO0(Object a0, Object a1) { return null; }
    public static Object o0000OOO(Object a0, Object a1) { return null; }
    public static Object o0000OOo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o0000Oo(Object a0, Object a1) { return null; }
    public static Object o0000Oo0(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000OoO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o0000o(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o0000o0(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000o0o(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000oO0(Object a0, Object a1, Object a2) { return null; }
    public static Object o0000oOO(Object a0, Object a1) { return null; }
    public static Object o0000oo(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o000OO(Object a0, Object a1, Object a2) { return null; }
    public static Object o000OOo(Object a0, Object a1) { return null; }
    public static Object o000oOoO(Object a0, Object a1, Object a2) { return null; }
    public static Object o00O0O(Object a0, Object a1) { return null; }
    public static Object o00Ooo(Object a0, Object a1, Object a2) { return null; }
    public static Object o00o0O(Object a0, Object a1, Object a2) { return null; }
    public static Object o00oO0O(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o00oO0o(Object a0, Object a1) { return null; }
    public static Object o00ooo(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o0O0O00(Object a0, Object a1, Object a2) { return null; }
    public static Object o0OO00O(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object o0OOO0o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o0Oo0oo(Object a0, Object a1) { return null; }
    public static Object o0OoOo0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object o0ooOO0(Object a0, Object a1, Object a2) { return null; }
    public static Object o0ooOoO(Object a0, Object a1, Object a2) { return null; }
    public static Object oo000o(Object a0, Object a1, Object a2) { return null; }
    public static Object oo0o0Oo(Object a0, Object a1) { return null; }
    public static Object ooOO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static class FlushCommandQueueHandler {
        public static boolean OooO00o(Object a0, Object a1) { return false; }
    }
    public static interface RemoteSessionTask {
        void run(androidx.media3.session.IMediaSession a0, int a1);
    }
}
