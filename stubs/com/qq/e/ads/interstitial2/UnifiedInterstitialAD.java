// Stand-in for the GDT SDK's UnifiedInterstitialAD (never produced: interstitial loads answer "no fill").
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    public void show(Activity activity) {
    }
}
