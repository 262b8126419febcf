/*
 * Turns the result of a feed ad request into a delivery or a failure on the owning
 * BannerLoadHelper's loader. On success the first non-null KsFeedAd is wrapped in a FeedAdBridge
 * built from the helper's slot and bridge, then delivered either directly or through
 * ComponentTracker.post, depending on the helper's flag.
 */
package app.adapter.ks;

import ad.bridge.gdt.SwitchRunnable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final BannerLoadHelper owner;

    public FeedAdLoadListener(BannerLoadHelper statsLoader) {
        this.owner = statsLoader;
    }

    @Override
    public final void onError(int code, String message) {
        BannerLoadHelper statsLoader = this.owner;
        statsLoader.loader.notifyAdFailed(code, message);
    }

    @Override
    public final void onFeedAdLoad(List list) {
        BannerLoadHelper statsLoader = this.owner;
        if (list != null && !list.isEmpty()) {
            // Only the first non-null entry is wrapped and delivered; the method returns right
            // after it, so later ads in the list are dropped.
            for (Object obj : list) {
                KsFeedAd ksFeedAd = (KsFeedAd) obj;
                if (ksFeedAd != null) {
                    FeedAdBridge feedAdStats = new FeedAdBridge(statsLoader, ksFeedAd, statsLoader.adSlot, statsLoader.gmBridge);
                    if (statsLoader.flag) {
                        ComponentTracker.post(new SwitchRunnable(feedAdStats, 3));
                        return;
                    } else {
                        feedAdStats.deliverResult();
                        return;
                    }
                }
            }
            return;
        }
        // A null or empty list is reported as failure code 80001.
        statsLoader.loader.notifyAdFailed(80001, "load成功，list为空");
    }
}
