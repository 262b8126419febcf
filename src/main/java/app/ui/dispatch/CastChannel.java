package app.ui.dispatch;

import android.webkit.WebViewClient;

/** The WebViewClient of a page window opened from a BridgeChromeClient; kind tells which. */
public final class CastChannel extends WebViewClient {
    public final BridgeChromeClient owner;
    public final int kind;

    public CastChannel(BridgeChromeClient owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
