// Stand-in for the NetEase quick-login PlayerView (not served): the video background of its login
// page, a platform VideoView, with the loading image shown until the video plays (OooO0OO: its resource id).
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.VideoView;

public class PlayerView extends VideoView {
    public int OooO0OO;
    public Drawable loadingImage;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingImageResId(int resId) {
        OooO0OO = resId;
    }

    public void setLoadingImageResId(Drawable drawable) {
        loadingImage = drawable;
        setBackground(drawable);
    }
}
