package app.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.function.Function;

/** A loaded KS splash ad as the mediation holds it (ready when the SDK says it is enabled). */
public final class SplashHolder extends MediationBaseAdBridge {
    public KsSplashScreenAd ad;

    public SplashHolder(KsSplashScreenAd ad, Function<SparseArray<Object>, Object> gmAd) {
        super(gmAd);
        this.ad = ad;
    }
}
