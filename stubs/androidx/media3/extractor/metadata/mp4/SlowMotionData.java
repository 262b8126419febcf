// Stand-in for media3 (androidx.media3.extractor.metadata.mp4.SlowMotionData): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.metadata.mp4;

public class SlowMotionData {
}
