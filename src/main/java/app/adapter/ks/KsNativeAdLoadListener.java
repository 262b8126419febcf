/*
 * Receives native ad load results for a BannerLoadHelper and reports them to the helper's loader.
 * SDK errors pass through unchanged. A list becomes at most one success, and a null or empty list
 * fails with 80001.
 */
package app.adapter.ks;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

public final class KsNativeAdLoadListener implements KsLoadManager.NativeAdListener {
   public final BannerLoadHelper owner;

   public KsNativeAdLoadListener(BannerLoadHelper owner) {
      this.owner = owner;
   }

   @Override
   public final void onError(int errorCode, String message) {
      this.owner.loader.notifyAdFailed(errorCode, message);
   }

   @Override
   public final void onNativeAdLoad(List<KsNativeAd> ads) {
      BannerLoadHelper helper = this.owner;
      if (ads != null && !ads.isEmpty()) {
         // Only the first non-null ad is wrapped in a NativeAdBridge and reported. If every entry
         // is null, neither success nor failure is sent.
         for (KsNativeAd ad : ads) {
            if (ad != null) {
               helper.loader.notifyAdSuccess(new NativeAdBridge(helper, ad, helper.adSlot, helper.gmBridge), helper.gmBridge);
               return;
            }
         }
         return;
      }
      helper.loader.notifyAdFailed(80001, "load成功，list为空");
   }
}
