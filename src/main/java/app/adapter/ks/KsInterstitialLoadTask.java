/*
 * Starts an interstitial load for a KsInterstitialLoader. The loader's adn id is parsed into a
 * number and used to build the KsScene. The SDK result goes to an InterstitialAdListener built
 * from this task, the slot settings and the loader's bridge. An id that cannot be parsed fails the
 * load at once with error 80001, and no request is sent.
 */
package app.adapter.ks;

import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

public final class KsInterstitialLoadTask {
   public final KsInterstitialLoader loader;
   public boolean isLoading;

   public KsInterstitialLoadTask(final KsInterstitialLoader loader) {
      this.loader = loader;
   }

   public final void loadAd(final MediationAdSlotValueSet slotValueSet) {
      MediationAdLoaderBaseFunction baseFunction = this.loader;
      long adnId;
      try {
         // Any exception from parsing, for example an id such as "abc", ends here with the failure
         // callback, so loadInterstitialAd is never reached.
         adnId = Long.valueOf(baseFunction.getAdnId()).longValue();
      } catch (Exception e) {
         baseFunction.notifyAdFailed(80001, "代码位不合法");
         return;
      }

      KsScene scene = (new KsScene.Builder(adnId)).build();
      InterstitialAdListener adListener = new InterstitialAdListener(this, slotValueSet, baseFunction.getGMBridge());
      MediationApiLog.i("TMe", "ks_KsInterstitialLoader loadAd");
      // The SDK reports back only through adListener.callback, and this method returns without
      // waiting for a result.
      KsAdSDK.getLoadManager().loadInterstitialAd(scene, adListener.callback);
   }
}
