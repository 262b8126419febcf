// Stand-in for the GDT SDK's UnifiedInterstitialAD: no ad is ever loaded, so showing one does nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

public class UnifiedInterstitialAD {
    public void showFullScreenAD(Activity activity) {
    }
}
