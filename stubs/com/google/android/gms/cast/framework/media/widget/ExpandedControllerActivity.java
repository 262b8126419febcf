// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen.
package com.google.android.gms.cast.framework.media.widget;

import android.view.View;
import android.widget.ImageView;
import android.app.Activity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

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
    public static int OoooO00;

    /** The status text line. */
    public TextView OooOo0O;
    /** Keeps the screen open while no media is active. */
    public boolean Oooo0o;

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
