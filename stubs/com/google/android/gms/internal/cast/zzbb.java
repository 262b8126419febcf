// Stand-in for Cast internal zzbb: the media router's prepare-transfer listener of a cast session. It hands
// the transfer to the project's preparation task (app.adapter.ks.DispatchTask, type 2), which completes it.
package com.google.android.gms.internal.cast;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.mediarouter.media.MediaRouter;

import com.google.common.util.concurrent.ListenableFuture;

import app.adapter.ks.DispatchTask;

public class zzbb implements MediaRouter.OnPrepareTransferListener {
    public static Object OooO0OO;

    /** The route-transfer controller this hook reports to (a project o00Oo0_2). */
    public Object OooO00o;

    public zzbb(Object controller) {
        this.OooO00o = controller;
    }

    @Override
    public ListenableFuture<Void> onPrepareTransfer(MediaRouter.RouteInfo fromRoute, MediaRouter.RouteInfo toRoute) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            new DispatchTask(this, fromRoute, toRoute, completer).run();
            return "prepareTransfer";
        });
    }
}
