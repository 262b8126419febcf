// Stand-in for the Kuaishou ad SDK's video play config (sound switch).
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsVideoPlayConfig {
    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean enable) { this.videoSoundEnable = enable; }

    @Override
    public boolean isVideoSoundEnable() { return videoSoundEnable; }
}
