// Stand-in for the GDT SDK's unified interstitial ad (never loaded here: requests answer "no fill").
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.pi.LADI;

public abstract class UnifiedInterstitialAD implements LADI {
    public void showFullScreenAD(Activity activity) {
    }

    public void show(Activity activity) {
    }
}
