package app.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.kwad.sdk.api.KsSplashScreenAd;

import common.Assertions;

/**
 * Forwards a KS splash ad's click, show and end (shown to the end or skipped) to the holder's
 * mGMAd as event codes 1009, 1008 and 1014; dropped while mGMAd is null. Show errors are logged.
 */
public final class SplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashHolder holder;

    public SplashListener(SplashHolder holder) {
        this.holder = holder;
    }

    private void send(int event) {
        if (holder.mGMAd != null) {
            SparseArray<Object> arr = new SparseArray<>();
            Assertions.putEvent(event, arr, -99999987, -99999985, Void.class);
            holder.mGMAd.apply(arr);
        }
    }

    @Override
    public void onAdClicked() {
        send(1009);
    }

    @Override
    public void onAdShowError(int code, String extra) {
        MediationApiLog.i("ksSplash", "onAdShowError code: " + code + " msg: " + extra);
    }

    @Override
    public void onAdShowEnd() {
        send(1014);
    }

    @Override
    public void onAdShowStart() {
        send(1008);
    }

    @Override
    public void onSkippedAd() {
        send(1014);
    }
}
