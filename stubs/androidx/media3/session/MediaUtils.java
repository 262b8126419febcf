// Stand-in for media3 (androidx.media3.session.MediaUtils): only the members the first-commit fragments call; they do nothing.
package androidx.media3.session;

public class MediaUtils {
    public static Object setMediaItemsWithStartIndexAndPosition(Object a0, Object a1) { return null; }
}
