/*
 * A resolution task that starts its stored intent for a result with request code 2 on the given
 * activity host. A null intent makes resolve do nothing.
 */
package api.client;

import android.content.Intent;

import app.common.ActivityHost;

public final class IntentResolutionTask extends PendingTask {

    public final Intent intent;
    public final ActivityHost activity;

    public IntentResolutionTask(Intent intent, ActivityHost activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void resolve() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, 2);
        }
    }

}
