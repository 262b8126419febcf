package app.adapter.ks;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.function.Function;

/**
 * Registers a KS native ad's views off the caller's thread (async mode of id 8159).
 */
public final class ShowAdTask implements Runnable {
    public final KsMediationNativeAd ad;
    public final Activity activity;
    public final ViewGroup container;
    public final List<View> clickViews;
    public final List<View> creativeViews;
    public final Function<SparseArray<Object>, Object> renderFunction;
    public final int kind;

    public ShowAdTask(KsMediationNativeAd ad, Activity activity, ViewGroup container, List clickViews, List creativeViews,
                      Function<SparseArray<Object>, Object> renderFunction, int kind) {
        this.ad = ad;
        this.activity = activity;
        this.container = container;
        this.clickViews = clickViews;
        this.creativeViews = creativeViews;
        this.renderFunction = renderFunction;
        this.kind = kind;
    }

    @Override
    public void run() {
        ad.registerNativeView(activity, container, clickViews, creativeViews, BidUtils.toSparseFunction(renderFunction));
    }
}
