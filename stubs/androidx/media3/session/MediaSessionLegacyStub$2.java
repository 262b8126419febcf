// Stand-in for media3 (androidx.media3.session.MediaSessionLegacyStub$2): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaSessionLegacyStub$2 {
    public static Object OooO00o(Object a0, Object a1, Object a2) { return null; }
}
