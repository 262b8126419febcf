/*
 * Forwards native ad click and show callbacks from the SDK to the owning bridge's mGMAd function
 * as event arrays, with event code 1009 for clicks and 1008 for shows. If mGMAd is null, the
 * callback is dropped. Download tip dialog callbacks do nothing.
 */
package app.adapter.ks;

import common.Assertions;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.view.View;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsNativeAd;

public final class NativeInteractionListener implements KsNativeAd.AdInteractionListener {
    public final NativeAdBridge owner;

    public NativeInteractionListener(NativeAdBridge nativeAdBridge) {
        this.owner = nativeAdBridge;
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onDownloadTipsDialogShow() {
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
        // Returns false and never invokes the given click listener.
        return false;
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onAdClicked(View view, KsNativeAd ksNativeAd) {
        // The view and ad arguments are unused; only the owning bridge receives the event.
        MediationBaseAdBridge bridge = this.owner;
        if (bridge.mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            Assertions.putEvent(1009, event, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(event);
        }
    }

    @Override // com.kwad.sdk.api.KsNativeAd.AdInteractionListener
    public final void onAdShow(KsNativeAd ksNativeAd) {
        MediationBaseAdBridge bridge = this.owner;
        if (bridge.mGMAd != null) {
            SparseArray<Object> event = new SparseArray<>();
            Assertions.putEvent(1008, event, -99999987, -99999985, Void.class);
            bridge.mGMAd.apply(event);
        }
    }
}
