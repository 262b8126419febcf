/*
 * Runnable that, when run, passes a captured future and a MediaBrowserServiceCompat result to one
 * of three MediaLibraryServiceLegacyStub methods chosen by the variant. It does no work of its own
 * and runs on whatever thread executes it.
 */
package androidx.media3.session;

import androidx.media.MediaBrowserServiceCompat;
import com.google.common.util.concurrent.ListenableFuture;

public final class o00oOoo_2 implements Runnable {
    // Selects which legacy stub call this runnable makes.
    public final int OooO0O0;
    public final ListenableFuture OooO0OO;
    public final MediaBrowserServiceCompat.Result OooO0Oo;

    public o00oOoo_2(ListenableFuture listenableFuture, MediaBrowserServiceCompat.Result result, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = listenableFuture;
        this.OooO0Oo = result;
    }

    @Override
    public final void run() {
        // 0 calls OooOOO0, 1 calls OooOOOo, and any other value calls OooO0o.
        switch (this.OooO0O0) {
            case 0:
                MediaLibraryServiceLegacyStub.OooOOO0(this.OooO0OO, this.OooO0Oo);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.OooOOOo(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                MediaLibraryServiceLegacyStub.OooO0o(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
