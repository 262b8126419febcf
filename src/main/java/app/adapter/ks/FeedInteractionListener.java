/*
 * Forwards feed ad click, show and dislike callbacks from the SDK to the owning bridge's mGMAd
 * function. Each callback becomes an event array built by Assertions.putEvent with its own event
 * code. Download tip dialog callbacks do nothing.
 */
package app.adapter.ks;

import common.Assertions;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsFeedAd;

public final class FeedInteractionListener implements KsFeedAd.AdInteractionListener {
    public final FeedAdBridge owner;

    public FeedInteractionListener(FeedAdBridge feedAdBridge) {
        this.owner = feedAdBridge;
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onAdClicked() {
        MediationBaseAdBridge bridge = this.owner;
        // When the bridge has no mGMAd function, the click is dropped rather than raising an
        // error.
        if (bridge.mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            // Clicks use event code 1009; show and dislike below use 1008 and 1014 with the same
            // remaining arguments.
            Assertions.putEvent(1009, event, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(event);
        }
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onAdShow() {
        MediationBaseAdBridge bridge = this.owner;
        if (bridge.mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            Assertions.putEvent(1008, event, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(event);
        }
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDislikeClicked() {
        MediationBaseAdBridge bridge = this.owner;
        // Dislike takes the same null check, so a missing mGMAd swallows it as well.
        if (bridge.mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            Assertions.putEvent(1014, event, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(event);
        }
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override // com.kwad.sdk.api.KsFeedAd.AdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }
}
