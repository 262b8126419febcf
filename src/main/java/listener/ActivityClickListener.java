package listener;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of the one-tap login page tied to an activity; kind says what the click does.
 * Kind 4 is the navigation bar's back icon: it closes the page.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Object target, Activity activity, int kind) {
        this.target = target;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            activity.finish();
        }
    }
}
