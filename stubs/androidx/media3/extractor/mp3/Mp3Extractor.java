// Stand-in for media3 (androidx.media3.extractor.mp3.Mp3Extractor): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.mp3;

public class Mp3Extractor {
    public static Object OooO0O0(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
}
