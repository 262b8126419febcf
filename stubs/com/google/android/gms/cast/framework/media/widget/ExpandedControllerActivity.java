// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen.
package com.google.android.gms.cast.framework.media.widget;

import android.view.View;
import android.widget.ImageView;
import android.app.Activity;

public class ExpandedControllerActivity extends android.app.Activity {
    /** The background image of the media; shown once its bitmap has loaded. */
    public ImageView OooOooO;
    /** The loading indicator shown until the background image is there. */
    public View OooOooo;
    /** The skip-ad button. */
    public View Oooo00O;

    /** The session's remote media client (an app.cast.tracks.RemoteMediaClient); none without a cast session. */
    public Object OooO0oo() {
        return null;
    }
}
