package app.adapter.ks;

import com.kwad.sdk.api.KsNativeAd;

/**
 * Handed to the mediation (id 8320) when the app plays the KS video itself.
 */
public final class CustomVideoHolder {
    public KsNativeAd ksNativeAd;
}
