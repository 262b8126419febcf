// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen. There is
// never a cast session here, so it has no remote media client (OooO0oo answers null) and its
// refresh steps change nothing. Members carry the names the app's build gave them.
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ExpandedControllerActivity extends Activity {
    public static int OoooO00;

    /** The status text line. */
    public TextView OooOo0O;
    /** The play/pause (or skip-ad) button. */
    public View Oooo00O;
    /** Keeps the screen open while no media is active. */
    public boolean Oooo0o;
    /** The background image of the media; shown once its bitmap has loaded. */
    public ImageView OooOooO;
    /** The loading indicator shown until the background image is there. */
    public View OooOooo;

    /** The session's remote media client; callers name it under their own type. None here. */
    public <T> T OooO0oo() {
        return null;
    }

    /** Refreshes the seek bar from the given client. */
    public void OooOO0(Object client) {
    }

    /** Refreshes the controls. */
    public void OooOO0O() {
    }

    /** Refreshes the metadata (title, art). */
    public void OooOO0o() {
    }

    /** Refreshes the ad-break state. */
    public void OooOOO0() {
    }
}
