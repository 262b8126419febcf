// Stand-in for media3 (androidx.media3.exoplayer.video.MediaCodecVideoRenderer): only the members the first-commit fragments call; they do nothing.
package androidx.media3.exoplayer.video;

public class MediaCodecVideoRenderer {
    public static class ReflectiveDefaultVideoFrameProcessorFactory {
        public static Object OooO00o() { return null; }
    }
}
