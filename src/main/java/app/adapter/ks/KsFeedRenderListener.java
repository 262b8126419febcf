/*
 * Connects a KsFeedAd's render callbacks to its FeedAdWrapper. A failure is passed on with its
 * code and message; a success first builds the feed view, then reports success.
 */
package app.adapter.ks;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedRenderListener implements KsFeedAd.AdRenderListener {
   public final FeedAdWrapper owner;

   public KsFeedRenderListener(FeedAdWrapper owner) {
      this.owner = owner;
   }

   @Override
   public final void onAdRenderFailed(int code, String message) {
      owner.notifyRenderFail(null, code, message);
   }

   @Override
   public final void onAdRenderSuccess(View view) {
      FeedAdWrapper wrapper = this.owner;
      // The wrapper's stored context is preferred. If that reference has been cleared, the
      // rendered view's own context is used, so the feed view can still be built.
      Context weakContext = wrapper.contextRef.get();
      if (weakContext == null && view != null) {
         weakContext = view.getContext();
      }
      if (wrapper.feedAd != null && weakContext != null) {
         wrapper.feedView = wrapper.feedAd.getFeedView(weakContext);
      }
      wrapper.notifyRenderSuccess(-1.0F, -2.0F);
   }
}
