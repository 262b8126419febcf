package ad.display;

import android.app.Activity;

/** A loaded full-screen ad that shows itself over an activity. */
public interface AdPresenter {
    void show(Activity activity);
}
