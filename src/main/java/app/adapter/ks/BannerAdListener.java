/*
 * Forwards Kwad banner interaction callbacks to the mediation ad held by the bridge. Click, close
 * and show each build a SparseArray event through Assertions.putEvent with their own event code
 * and pass it to mGMAd.apply, while a show error is only logged.
 */
package app.adapter.ks;

import common.Assertions;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsBannerAd;

public final class BannerAdListener implements KsBannerAd.BannerAdInteractionListener {
    public final AdResultProvider bridge;

    public BannerAdListener(AdResultProvider bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onAdClicked() {
        AdResultProvider instance = this.bridge;
        // With no ad object yet, the event is dropped rather than queued.
        if (instance.mGMAd != null) {
            SparseArray<Object> arr = new SparseArray<>();
            Assertions.putEvent(1009, arr, -99999987, -99999985, Void.class);
            instance.mGMAd.apply(arr);
        }
    }

    @Override
    public final void onAdClose() {
        AdResultProvider instance = this.bridge;
        if (instance.mGMAd != null) {
            SparseArray<Object> arr = new SparseArray<>();
            Assertions.putEvent(1014, arr, -99999987, -99999985, Void.class);
            instance.mGMAd.apply(arr);
        }
    }

    @Override
    public final void onAdShow() {
        AdResultProvider instance = this.bridge;
        if (instance.mGMAd != null) {
            SparseArray<Object> arr = new SparseArray<>();
            Assertions.putEvent(1008, arr, -99999987, -99999985, Void.class);
            instance.mGMAd.apply(arr);
        }
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        // Show errors are not forwarded to mGMAd, so the mediation side never hears of them.
        MediationApiLog.i("ksBanner", "onAdShowError code: " + code + " msg: " + msg);
    }
}
