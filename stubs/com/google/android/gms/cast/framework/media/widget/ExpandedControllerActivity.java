// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen.
package com.google.android.gms.cast.framework.media.widget;

import android.view.View;

public class ExpandedControllerActivity extends android.app.Activity {
    /** The skip-ad button. */
    public View Oooo00O;

    /** The session's remote media client (an app.cast.tracks.RemoteMediaClient); none without a cast session. */
    public Object OooO0oo() {
        return null;
    }
}
