package app.adapter.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;

/** The KS full-screen video loader's state: the loaded ad (null before a load and once destroyed). */
public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
