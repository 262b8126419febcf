/*
 * Holds a ViewPager2 page-transform setup built around one CompositePageTransformer, plus
 * indicator settings and a ListenerAdapter built on them. updateTransformer swaps the single page
 * effect inside the composite between an overlap style and a scale-in style.
 */
package app.banner;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

import app.stats.ListenerAdapter;

public final class BannerTransformers {
    public MarginPageTransformer marginTransformer;
    public ViewPager2.PageTransformer pageTransformer;
    public IndicatorConfig indicatorConfig = new IndicatorConfig();
    public final ListenerAdapter transformerAdapter;
    /**
     * 组合页面变换器，用于处理间距和页面变换
     */
    public final CompositePageTransformer compositeTransformer = new CompositePageTransformer();

    public BannerTransformers() {
        // Field initializers run before this body, so the adapter receives the IndicatorConfig
        // created on the field line above.
        transformerAdapter = new ListenerAdapter(indicatorConfig);
    }

    public final IndicatorConfig getIndicatorConfig() {
        if (indicatorConfig == null) {
            indicatorConfig = new IndicatorConfig();
        }
        return indicatorConfig;
    }

    public final void updateTransformer(boolean enableOverlap) {
        // 先移除当前页面变换器
        if (pageTransformer != null) {
            // Removing the previous transformer first keeps one page effect in the composite;
            // otherwise each call would stack another on top.
            compositeTransformer.removeTransformer(pageTransformer);
        }

        if (enableOverlap) {
            pageTransformer = new OverlapPageTransformer(0, 0.85F, 0.0F, 1.0F, 0.0F);
        } else {
            pageTransformer = new ScaleInTransformer();
        }

        compositeTransformer.addTransformer(pageTransformer);
    }

}
