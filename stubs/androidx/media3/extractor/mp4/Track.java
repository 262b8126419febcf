// Stand-in for media3 (androidx.media3.extractor.mp4.Track): only the members the first-commit fragments call; they do nothing.
package androidx.media3.extractor.mp4;

public class Track {
}
