package app.oauth;

import com.baidu.oauth.sdkbqt.auth.i;

/** A step posted to the authorization web view after its page load was stopped; kind tells which. */
public final class ShowTask implements Runnable {
    public final i view;
    public final int kind;

    public ShowTask(i view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
