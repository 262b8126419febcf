// Stand-in for Cast internal zzbb: the media router's prepare-transfer listener of a cast session.
// Without a cast session there is nothing to hand over, so a transfer is ready at once.
package com.google.android.gms.internal.cast;

import androidx.mediarouter.media.MediaRouter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public class zzbb implements MediaRouter.OnPrepareTransferListener {
    public static Object OooO0OO;

    /** The route-transfer controller this hook reports to (a project o00Oo0_2). */
    public Object OooO00o;

    public zzbb() {
    }

    public zzbb(Object controller) {
        this.OooO00o = controller;
    }

    @Override
    public ListenableFuture<Void> onPrepareTransfer(MediaRouter.RouteInfo fromRoute, MediaRouter.RouteInfo toRoute) {
        return Futures.immediateFuture(null);
    }
}
