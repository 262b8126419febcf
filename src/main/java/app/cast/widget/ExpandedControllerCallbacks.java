/*
 * Routes media-controller events to an ExpandedControllerActivity. Preload and metadata updates
 * call the activity's refresh methods, loading shows the cast_expanded_controller_loading string,
 * and status updates either close the activity or refresh it. Queue and extras updates do nothing.
 */
package app.cast.widget;

import com.google.android.gms.cast.framework.R;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import app.cast.tracks.RemoteMediaClient;
import app.cast.tracks.ControllerListener;

public final class ExpandedControllerCallbacks implements ControllerListener {
    public final ExpandedControllerActivity activity;

    public ExpandedControllerCallbacks(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreloadStatusUpdated() {
        int i = ExpandedControllerActivity.OoooO00;
        this.activity.OooOOO0();
    }

    @Override
    public final void onMetadataUpdated() {
        int i = ExpandedControllerActivity.OoooO00;
        this.activity.OooOO0o();
    }

    @Override
    public final void onQueueUpdated() {
    }

    @Override
    public final void onLoading() {
        ExpandedControllerActivity expandedControllerActivity = this.activity;
        expandedControllerActivity.OooOo0O.setText(expandedControllerActivity.getResources().getString(R.string.cast_expanded_controller_loading));
    }

    @Override
    public final void onStatusUpdated() {
        int i = ExpandedControllerActivity.OoooO00;
        ExpandedControllerActivity expandedControllerActivity = this.activity;
        RemoteMediaClient client = expandedControllerActivity.OooO0oo();
        // With no client, or no active media, the activity finishes itself unless its Oooo0o flag
        // is set, in which case it stays open and waits for a later status.
        if (client == null || !client.isMediaActive()) {
            if (!expandedControllerActivity.Oooo0o) {
                expandedControllerActivity.finish();
                return;
            }
            return;
        }
        // Once media is active the flag is cleared, so a later inactive status will finish the
        // activity; the two refresh calls then run in this order.
        expandedControllerActivity.Oooo0o = false;
        expandedControllerActivity.OooOO0O();
        expandedControllerActivity.OooOOO0();
    }

    @Override
    public final void onExtrasUpdated() {
    }
}
