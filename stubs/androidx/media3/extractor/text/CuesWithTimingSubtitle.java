// Stand-in for media3 (androidx.media3.extractor.text.CuesWithTimingSubtitle): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.text;

public class CuesWithTimingSubtitle {
    public static Object OooO00o(Object a0) { return null; }
}
