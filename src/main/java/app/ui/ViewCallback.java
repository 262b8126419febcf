/*
 * Base callback with empty bind and release hooks; subclasses must implement onUpdate.
 */
package app.ui;

import android.view.View;

public abstract class ViewCallback {
    public void onViewBound(View view) {
    }

    public abstract void onUpdate();

    public void onViewReleased() {
    }
}
