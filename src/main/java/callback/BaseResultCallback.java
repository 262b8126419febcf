/*
 * Supplies empty onStart and onFinish hooks, so subclasses implement only the result methods.
 */
package callback;

public abstract class BaseResultCallback implements ResultCallback {
    public void onStart() {

    }

    public void onFinish() {

    }
}
