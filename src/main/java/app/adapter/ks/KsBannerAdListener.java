/*
 * Turns the SDK's banner load callbacks into calls on the loader held by a BannerLoadHelper, so
 * each outcome ends in exactly one notifyAdFailed or notifyAdSuccess call.
 */
package app.adapter.ks;

import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;

public final class KsBannerAdListener implements KsLoadManager.BannerAdListener {

    public final BannerLoadHelper bannerLoadHelper;

    public KsBannerAdListener(BannerLoadHelper bannerAdAdapter) {
        this.bannerLoadHelper = bannerAdAdapter;
    }

    @Override // com.kwad.sdk.api.KsLoadManager.BannerAdListener
    public final void onError(int errorCode, String message) {
        // SDK errors pass through with their code and message unchanged.
        this.bannerLoadHelper.loader.notifyAdFailed(errorCode, message);
    }

    @Override // com.kwad.sdk.api.KsLoadManager.BannerAdListener
    public final void onBannerAdLoad(KsBannerAd ksBannerAd) {
        // A null ad is reported as failure code 80001, even though the SDK called the load
        // callback.
        if (ksBannerAd == null) {
            this.bannerLoadHelper.loader.notifyAdFailed(80001, "load成功，返回为空");
            return;
        }
        // The success result wraps the ad with the helper's slot and bridge, and the same bridge
        // object is also passed to notifyAdSuccess.
        this.bannerLoadHelper.loader.notifyAdSuccess(new AdResultProvider(this.bannerLoadHelper, ksBannerAd, this.bannerLoadHelper.adSlot, this.bannerLoadHelper.gmBridge), this.bannerLoadHelper.gmBridge);
    }
}
