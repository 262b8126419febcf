package app.adapter.ks;

import android.content.DialogInterface;
import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/**
 * KS native-ad clicks and shows, reported on the KsMediationNativeAd they belong to.
 */
public final class KsInteractionListener implements KsNativeAd.AdInteractionListener {
    public final KsMediationNativeAd owner;

    public KsInteractionListener(KsMediationNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
        return false;
    }

    @Override
    public void onAdClicked(View view, KsNativeAd ad) {
        owner.notifyOnClickAd();
    }

    @Override
    public void onAdShow(KsNativeAd ad) {
        owner.notifyOnShowAd();
    }

    @Override
    public void onDownloadTipsDialogShow() {
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
    }
}
