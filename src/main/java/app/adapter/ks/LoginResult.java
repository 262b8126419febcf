package app.adapter.ks;

import com.kwad.sdk.api.KsDrawAd;

/**
 * KS draw-ad clicks and shows, reported on the draw ad they belong to; video events are ignored.
 */
public final class LoginResult implements KsDrawAd.AdInteractionListener {
    public final TransportDbInfo owner;

    public LoginResult(TransportDbInfo owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        owner.notifyOnClickAd();
    }

    @Override
    public void onAdShow() {
        owner.notifyOnShowAd();
    }

    @Override
    public void onVideoPlayStart() {
    }

    @Override
    public void onVideoPlayPause() {
    }

    @Override
    public void onVideoPlayResume() {
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onVideoPlayError() {
    }
}
