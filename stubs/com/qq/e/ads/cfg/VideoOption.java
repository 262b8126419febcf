// Stand-in for the GDT SDK's VideoOption (video playback settings; defaults only).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
