// Stand-in for media3 (androidx.media3.exoplayer.smoothstreaming.SsMediaSource): only the members the first-commit fragments call; they do nothing.
package androidx.media3.exoplayer.smoothstreaming;

public class SsMediaSource {
}
