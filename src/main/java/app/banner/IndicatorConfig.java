/*
 * Mutable holder for indicator settings: positions, page count, loop and interaction flags,
 * spacing and an IndicatorOptions instance.
 */
package app.banner;

import android.content.res.Resources;

import com.zhpan.indicator.option.IndicatorOptions;

public final class IndicatorConfig {
        public boolean loop;
        public boolean interactive = false;
        public int currentIndex = 0;

        public int pageCount = 0;
        public final IndicatorOptions options = new IndicatorOptions();
    /*
   20dp 转换为像素
    */
    public int indicatorGap = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

        public int newPosition;

        public int oldPosition;

        public int slideMode;
        public int invalidPosition = -1000;
        public int invalidValue = -1000;
        public int indicatorStyle;

}
