package app.oauth;

import android.view.View;

/**
 * Runs a page's show/hide request on the main thread: mode 0 shows the web view's loading view,
 * mode 1 hides it. Nothing happens when the view has none.
 */
public final class ActionRunnable implements Runnable {
    public final OauthJsHandler handler;
    public final int mode;

    public ActionRunnable(OauthJsHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void run() {
        View loading = handler.webView.OooOO0;
        if (loading != null) {
            loading.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
