/*
 * Completes a feed ad load once the SDK finishes rendering. A failure is passed to the host's
 * loader unchanged; a success builds the feed view and reports the bridge as loaded.
 */
package app.adapter.ks;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedRenderListener implements KsFeedAd.AdRenderListener {
    public final FeedAdBridge owner;

    public FeedRenderListener(FeedAdBridge feedAdBridge) {
        this.owner = feedAdBridge;
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdRenderListener
    public final void onAdRenderFailed(int i, String str) {
        this.owner.host.loader.notifyAdFailed(i, str);
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdRenderListener
    public final void onAdRenderSuccess(View view) {
        Context context = (Context) this.owner.host.contextRef.get();
        // The weakly held context may have been cleared, so the rendered view's context serves as
        // a fallback.
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd ksFeedAd = this.owner.feedAd;
        if (ksFeedAd != null && context != null) {
            this.owner.feedView = ksFeedAd.getFeedView(context);
        }
        FeedAdBridge feedAdBridge = this.owner;
        // Success is reported even when no feed view could be built.
        feedAdBridge.host.loader.notifyAdSuccess(feedAdBridge, feedAdBridge.mGMAd);
    }
}
