// Stand-in for media3 (androidx.media3.extractor.FlacStreamMetadata): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor;

public class FlacStreamMetadata {
}
