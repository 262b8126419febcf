// Stand-in for the one-tap login SDK's GifView (page background): an ImageView showing the drawable or
// resource it is given, without animating it.
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public void setGifDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setGifResId(int resId) {
        if (resId != 0) {
            setImageResource(resId);
        }
    }
}
