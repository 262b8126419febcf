package app.adapter.ks;

import android.app.Activity;

/** Told of the activity the KS adapter shows in. */
public interface KsActivityCallback {
    void onActivity(Activity activity);
}
