/*
 * Base callback with empty start and stop hooks; subclasses must implement onEvent.
 */
package app.ui;

public abstract class LifecycleListener {
    public void onStart() {
    }

    public abstract void onEvent();

    public void onStop() {
    }
}
