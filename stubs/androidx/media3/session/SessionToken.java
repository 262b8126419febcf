// Stand-in for media3 (androidx.media3.session.SessionToken): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class SessionToken {
    public static Object OooO00o(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static androidx.media3.common.Bundleable OooO0O0(Object a0) { return null; }
}
