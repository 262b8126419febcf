// Stand-in for the GDT SDK's UnifiedBannerView (the banner ad view); no banner is ever loaded here.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
