/*
 * An Executor whose execute hands each runnable, with the stored object, to a static method chosen
 * by the tag, so that target decides where and when the runnable runs.
 */
package androidx.media3.session;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class OooOo_2 implements Executor {
    public final int OooO0O0;
    /**
     * Cast per tag: tag 0 needs a MediaControllerHolder, 1 a MediaLibrarySessionImpl, 2 a Handler,
     * and any other tag a MediaSessionImpl, or execute throws ClassCastException.
     */
    public final Object OooO0OO;

    public OooOo_2(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.OooO0O0) {
            case 0:
                MediaControllerHolder.OooO((MediaControllerHolder) this.OooO0OO, runnable);
                return;
            case 1:
                MediaLibrarySessionImpl.Oooo0oO((MediaLibrarySessionImpl) this.OooO0OO, runnable);
                return;
            case 2:
                MediaNotificationManager.OooO0o((Handler) this.OooO0OO, runnable);
                return;
            default:
                MediaSessionImpl.OooOoo0((MediaSessionImpl) this.OooO0OO, runnable);
                return;
        }
    }
}
