/*
 * Parses the draw slot's id, builds a scene sized from the slot's width, height and ad count, and
 * asks the SDK load manager to load draw ads. The loader reaches the listener inside a
 * DrawLoaderHolder, along with the context, the slot and the current flag value.
 */
package app.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class DrawLoadHelper {
    public boolean flag;
    public final KsDrawLoader loader;

    public DrawLoadHelper(KsDrawLoader ksDrawLoader) {
        this.loader = ksDrawLoader;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        KsDrawLoader ksDrawLoader = this.loader;
        long longValue;
        try {
            longValue = Long.valueOf(mediationAdSlotValueSet.getADNId()).longValue();
        } catch (Exception e) {
            ksDrawLoader.notifyAdFailed(80001, "代码位ID不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(longValue);
        builder.height(mediationAdSlotValueSet.getHeight());
        builder.width(mediationAdSlotValueSet.getWidth());
        builder.adNum(mediationAdSlotValueSet.getAdCount());
        KsScene build = builder.build();
        // The flag is read once here, so later changes never reach this request's listener.
        boolean z = this.flag;
        DrawLoaderHolder drawLoaderHolder = new DrawLoaderHolder();
        drawLoaderHolder.loader = ksDrawLoader;
        DrawAdLoadListener drawAdLoadListener = new DrawAdLoadListener(drawLoaderHolder, context, mediationAdSlotValueSet, z);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadDrawAd(build, drawAdLoadListener);
        } else if (ksDrawLoader != null) {
            ksDrawLoader.notifyAdFailed(80001, "loadManager is null can not load ads");
        }
    }
}
