// Stand-in for media3 (androidx.media3.session.SimpleBitmapLoader): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class SimpleBitmapLoader {
    public static Object OooO0OO() { return null; }
}
