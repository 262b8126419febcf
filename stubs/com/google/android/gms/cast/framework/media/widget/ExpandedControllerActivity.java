// Stand-in for Cast framework ExpandedControllerActivity: the expanded controller screen.
package com.google.android.gms.cast.framework.media.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
    /** The background image of the media; shown once its bitmap has loaded. */
    public ImageView OooOooO;
    /** The loading indicator shown until the background image is there. */
    public View OooOooo;
}
