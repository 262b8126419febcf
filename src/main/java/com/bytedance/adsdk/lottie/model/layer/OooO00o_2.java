package com.bytedance.adsdk.lottie.model.layer;

import android.view.WindowManager;

/** Display-cutout settings of window layout params (API 28+). */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    /** Copies a cutout mode onto the params. */
    public static void OooOOOo(WindowManager.LayoutParams params, int cutoutMode) {
        params.layoutInDisplayCutoutMode = cutoutMode;
    }

    /** Lets the window extend into the cutout on the short edges (a popup over the status bar). */
    public static void OooOOOO(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
