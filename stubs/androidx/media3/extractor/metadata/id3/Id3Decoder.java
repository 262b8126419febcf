// Stand-in for media3 (androidx.media3.extractor.metadata.id3.Id3Decoder): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.metadata.id3;

public class Id3Decoder {
    public static interface FramePredicate {
        boolean evaluate(int a0, int a1, int a2, int a3, int a4);
    }
}
