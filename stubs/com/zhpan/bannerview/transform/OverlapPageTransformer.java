// Stand-in for BannerViewPager's OverlapPageTransformer (not served): pages beside the current one
// shrink to minScale and overlap it.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unSelectedItemRotation;
    private final float unSelectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unSelectedItemRotation,
                                  float unSelectedItemAlpha, float itemGap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unSelectedItemRotation = unSelectedItemRotation;
        this.unSelectedItemAlpha = unSelectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(View page, float position) {
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - (1f - minScale) * Math.abs(clamped);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setRotationY(unSelectedItemRotation * clamped);
        page.setAlpha(1f - (1f - unSelectedItemAlpha) * Math.abs(clamped));
        float shift = -clamped * (page.getWidth() * (1f - scale) / 2f) + itemGap * clamped;
        if (orientation == 0) {
            page.setTranslationX(shift);
        } else {
            page.setTranslationY(shift);
        }
    }
}
