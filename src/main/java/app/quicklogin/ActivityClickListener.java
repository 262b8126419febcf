package app.quicklogin;

import android.app.Activity;
import android.view.View;

/** The one-tap login page's privacy prompt: its activity and the login button to press on accept. */
public class ActivityClickListener {
    public final Activity activity;
    public final View button;

    public ActivityClickListener(Activity activity, View button) {
        this.activity = activity;
        this.button = button;
    }
}
