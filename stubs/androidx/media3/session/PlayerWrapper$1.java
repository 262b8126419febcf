// Stand-in for media3 (androidx.media3.session.PlayerWrapper$1): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class PlayerWrapper$1 {
    public static Object OooO00o(Object a0, Object a1, Object a2) { return null; }
    public static Object OooO0O0(Object a0, Object a1, Object a2) { return null; }
}
