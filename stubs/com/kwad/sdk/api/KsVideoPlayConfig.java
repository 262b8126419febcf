// Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig.
package com.kwad.sdk.api;

public interface KsVideoPlayConfig {
    boolean isVideoSoundEnable();

    class Builder {
        private boolean videoSoundEnable;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            final boolean sound = videoSoundEnable;
            return () -> sound;
        }
    }
}
