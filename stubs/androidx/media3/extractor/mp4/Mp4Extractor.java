// Stand-in for media3 (androidx.media3.extractor.mp4.Mp4Extractor): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.mp4;

public class Mp4Extractor {
    public static Object OooO00o(Object a0) { return null; }
}
