// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

public interface KsSplashScreenAd {
    int getECPM();

    boolean isAdEnable();
}
