package app.adapter.ks;

import com.kwad.sdk.api.KsFeedAd;

/**
 * KS feed-ad clicks, shows and dislikes, reported on the KsFeedNativeAd they belong to.
 */
public final class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    public final KsFeedNativeAd owner;

    public FeedAdInteractionListener(KsFeedNativeAd owner) {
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
    public void onDislikeClicked() {
        owner.notifyDislikeClick("ks feed dislike", new java.util.HashMap<String, Object>());
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }
}
