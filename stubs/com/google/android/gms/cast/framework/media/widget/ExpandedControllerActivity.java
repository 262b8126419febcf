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

    /** The controller's layout flags. */
    public static int OoooO00;

    /** Brings the controls up to date with the client's media (an app.cast.tracks.RemoteMediaClient; nothing to show without a session). */
    public void OooOO0(Object client) {
    }
}
