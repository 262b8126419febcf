package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast2.TagLogger;

/**
 * The cast framework's media-router helper: keeps the router and its callback, and registers the
 * callback for the route selector it is given (OooOooO) with discovery requested; also the cast
 * options (OooO0Oo), whether session transfer is on (OooO0oO) and the transfer controller (OooO0o).
 */
public class o000oOoO_2 {
    public static final TagLogger OooO0oo = new TagLogger("MediaRouterProxy");

    public MediaRouter OooO0OO;
    public MediaRouter.Callback callback;
    public MediaRouteSelector selector;
    public CastOptions OooO0Oo;
    public boolean OooO0oO;
    public o00Oo0_2 OooO0o;

    public void OooOooO(MediaRouteSelector selector) {
        this.selector = selector;
        if (OooO0OO != null && callback != null && selector != null) {
            OooO0OO.addCallback(selector, callback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
        }
    }
}
