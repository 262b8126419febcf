/*
 * Packages one deferred call as a Runnable. The constructor captures two argument objects and an
 * integer tag. Later, run forwards both objects to one of fifteen static methods, and the tag
 * picks which one. The tag alone decides the target and how each stored object is cast, so a
 * caller must pair a tag with arguments of the matching types. All fields are final, and run reads
 * them without reassigning any.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.media3.common.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class OooOO0_2 implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 13 each have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int OooO0O0;
    /**
     * First argument of the forwarded call. Its runtime type must match the cast in the branch the
     * tag selects, or run throws ClassCastException.
     */
    public final Object OooO0OO;
    /**
     * Second argument of the forwarded call, cast per branch in the same way as the first.
     */
    public final Object OooO0Oo;

    /**
     * The tag comes last here, though it is the first field. For example, new OooOO0_2(holder,
     * browser, 0) makes run call MediaBrowser.Builder.OooO00o(holder, browser).
     */
    public OooOO0_2(Object obj, Object obj2, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaBrowser.Builder.OooO00o((MediaControllerHolder) this.OooO0OO, (MediaBrowser) this.OooO0Oo);
                return;
            case 1:
                MediaControllerImplLegacy.OooO0oO((MediaControllerImplLegacy) this.OooO0OO, (MediaSessionCompat.Token) this.OooO0Oo);
                return;
            case 2:
                MediaControllerStub.OooOoO0((MediaControllerImplBase) this.OooO0OO, (MediaControllerStub.ControllerTask) this.OooO0Oo);
                return;
            case 3:
                // The double cast views the object as a List, then narrows it to ArrayList, so a
                // List of any other implementation fails here with ClassCastException.
                MediaLibraryServiceLegacyStub.OooO0oo((com.google.common.util.concurrent.o0O0O00_2) this.OooO0OO, (ArrayList) (List) this.OooO0Oo);
                return;
            case 4:
                MediaLibraryServiceLegacyStub.OooO((com.google.common.util.concurrent.o0O0O00_2) this.OooO0OO, (com.google.common.util.concurrent.ListenableFuture) this.OooO0Oo);
                return;
            case 5:
                MediaLibraryServiceLegacyStub.BrowserLegacyCb.OooO00o((MediaLibraryServiceLegacyStub.BrowserLegacyCb) this.OooO0OO, (ArrayList) (List) this.OooO0Oo);
                return;
            case 6:
                MediaSessionImpl.OooO0OO((MediaSessionImpl) this.OooO0OO, (com.google.common.util.concurrent.o0O0O00_2) this.OooO0Oo);
                return;
            case 7:
                MediaSessionImpl.OooOoO((MediaSessionImpl) this.OooO0OO, (PlayerWrapper) this.OooO0Oo);
                return;
            case 8:
                MediaSessionLegacyStub.OooO0OO((MediaSessionLegacyStub.SessionTask) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo);
                return;
            case 9:
                MediaSessionLegacyStub.OooOoOO((com.google.common.util.concurrent.ListenableFuture) this.OooO0OO, (ResultReceiver) this.OooO0Oo);
                return;
            case 10:
                MediaSessionService.OooO00o((MediaSessionImpl) this.OooO0OO, (Intent) this.OooO0Oo);
                return;
            case 11:
                MediaSessionService.OooO0OO((MediaNotificationManager) this.OooO0OO, (MediaSession) this.OooO0Oo);
                return;
            case 12:
                MediaSessionStub.OooOooO((MediaSessionStub) this.OooO0OO, (IMediaController) this.OooO0Oo);
                return;
            case 13:
                MediaSessionStub.o0ooOoO((MediaSessionStub) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo);
                return;
            // Reached for any tag outside 0 to 13, such as 14, and passes the objects on as a
            // Consumer and a MediaBrowser.Listener.
            default:
                MediaBrowser.OooO0O0((Consumer) this.OooO0OO, (MediaBrowser.Listener) this.OooO0Oo);
                return;
        }
    }
}
