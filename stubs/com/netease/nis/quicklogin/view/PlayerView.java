// Stand-in for the NetEase quick-login PlayerView (not served): the video background of its login
// page, a platform VideoView.
package com.netease.nis.quicklogin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class PlayerView extends VideoView {
    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
