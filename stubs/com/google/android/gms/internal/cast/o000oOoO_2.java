// Stand-in for a Cast internal class (the app's build name): the cast context's media-router
// helper (the router, the cast options, whether session transfer is on, the transfer controller).
package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.CastOptions;

import app.cast2.TagLogger;

public class o000oOoO_2 {
    public static final TagLogger OooO0oo = new TagLogger("MediaRouterHelper");

    public MediaRouter OooO0OO;
    public CastOptions OooO0Oo;
    public boolean OooO0oO;
    public o00Oo0_2 OooO0o;
}
