// Stand-in for media3 (androidx.media3.session.MediaSessionServiceLegacyStub): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaSessionServiceLegacyStub {
    public static Object OooO00o(Object a0, Object a1, Object a2, Object a3) { return null; }
}
