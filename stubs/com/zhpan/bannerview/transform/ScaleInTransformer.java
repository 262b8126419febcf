// Stand-in for BannerViewPager's ScaleInTransformer (not served): pages beside the current one
// are scaled down to 0.85.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        page.setPivotY(page.getHeight() / 2f);
        float clamped = Math.max(-1f, Math.min(1f, position));
        float scale = 1f - (1f - MIN_SCALE) * Math.abs(clamped);
        page.setPivotX(page.getWidth() * (clamped < 0 ? 1f : 0f));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
