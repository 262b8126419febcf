// Stand-in for media3 (androidx.media3.session.ConnectedControllersManager): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class ConnectedControllersManager {
    public static Object OooO00o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static Object OooO0O0(Object a0, Object a1, Object a2, Object a3) { return null; }
    public static class AsyncCommand {
    }
    public static class ConnectedControllerRecord {
    }
}
