// Stand-in for media3 (androidx.media3.session.MediaControllerStub): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaControllerStub {
    public static Object OooOoO0(Object a0, Object a1) { return null; }
    public static Object OooOoo(Object a0, Object a1) { return null; }
    public static Object OooOooO(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object OooOooo(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo0(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo000(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo00O(Object a0, Object a1) { return null; }
    public static Object Oooo00o(Object a0, Object a1, Object a2) { return null; }
    public static Object Oooo0O0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object Oooo0OO(Object a0) { return null; }
    public static Object Oooo0o(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static Object Oooo0o0(Object a0, Object a1) { return null; }
    public static Object Oooo0oO(Object a0, Object a1) { return null; }
    public static interface ControllerTask {
        void run(androidx.media3.session.MediaControllerImplBase a0);
    }
}
