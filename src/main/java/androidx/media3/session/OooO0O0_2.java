/*
 * Deferred Runnable with a selector and four untyped slots. run() casts the slots and forwards
 * them to one static session helper chosen by the selector. The generic constructor takes the
 * selector first and fills the slots in argument order. The typed constructor fixes selector 0. A
 * mismatch between selector and slot contents surfaces as a ClassCastException only when run()
 * executes.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class OooO0O0_2 implements Runnable {
    // Selects which delegate run() calls.
    public final int OooO0O0;
    public final Object OooO0OO;

    /**
     * The selector comes first here, unlike the sibling runnable that takes it last; the four
     * objects fill OooO0OO through OooO0o in order.
     */
    public OooO0O0_2(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
        this.OooO0o0 = obj3;
        this.OooO0o = obj4;
    }

    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

    /**
     * Stored crosswise: the record lands in OooO0o and the second AtomicBoolean in OooO0o0. Case 0
     * reads the slots in the matching crossed order, so the helper gets the arguments as given
     * here.
     */
    public OooO0O0_2(ConnectedControllersManager manager, AtomicBoolean atomicBoolean, ConnectedControllersManager.ConnectedControllerRecord connectedControllerRecord, AtomicBoolean atomicBoolean2) {
        this.OooO0O0 = 0;
        this.OooO0OO = manager;
        this.OooO0Oo = atomicBoolean;
        this.OooO0o = connectedControllerRecord;
        this.OooO0o0 = atomicBoolean2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Cases 0 to 8 are explicit; selector 9 or any other unlisted value runs the default.
        switch (this.OooO0O0) {
            case 0:
                ConnectedControllersManager.OooO0O0((ConnectedControllersManager) this.OooO0OO, (AtomicBoolean) this.OooO0Oo, (ConnectedControllersManager.ConnectedControllerRecord) this.OooO0o, (AtomicBoolean) this.OooO0o0);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.OooO0O0((MediaLibraryServiceLegacyStub) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo, (Bundle) this.OooO0o0, (String) this.OooO0o);
                return;
            case 2:
                MediaLibraryServiceLegacyStub.OooOO0((MediaLibraryServiceLegacyStub) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo, (MediaBrowserServiceCompat.Result) this.OooO0o0, (String) this.OooO0o);
                return;
            case 3:
                // The second slot must hold a future type, not a ControllerInfo, for this
                // selector.
                MediaLibrarySessionImpl.Oooo0oo((MediaLibrarySessionImpl) this.OooO0OO, (com.google.common.util.concurrent.o00oO0o_2) this.OooO0Oo, (MediaSession.ControllerInfo) this.OooO0o0, (String) this.OooO0o);
                return;
            case 4:
                MediaNotificationManager.OooO0oO((MediaNotificationManager) this.OooO0OO, (MediaController) this.OooO0Oo, (String) this.OooO0o0, (Bundle) this.OooO0o);
                return;
            case 5:
                MediaNotificationManager.OooO0oo((MediaNotificationManager) this.OooO0OO, (com.google.common.util.concurrent.o00oO0o_2) this.OooO0Oo, (MediaNotificationManager.MediaControllerListener) this.OooO0o0, (MediaSession) this.OooO0o);
                return;
            case 6:
                MediaSessionServiceLegacyStub.OooO00o((MediaSessionServiceLegacyStub) this.OooO0OO, (AtomicReference) this.OooO0Oo, (MediaSession.ControllerInfo) this.OooO0o0, (ConditionVariable) this.OooO0o);
                return;
            case 7:
                // The first slot is a MediaSessionImpl here, not a stub; the Consumer and futures
                // come from the remaining slots.
                MediaSessionStub.o000OO((MediaSessionImpl) this.OooO0OO, (com.google.common.util.concurrent.o0O0O00_2) this.OooO0Oo, (Consumer) this.OooO0o0, (com.google.common.util.concurrent.o00oO0o_2) this.OooO0o);
                return;
            case 8:
                MediaSessionStub.o0Oo0oo((MediaSessionStub) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo, (MediaSessionImpl) this.OooO0o0, (IMediaController) this.OooO0o);
                return;
            default:
                // The second and third slots are passed swapped: ControllerInfo comes from OooO0o0
                // and the task from OooO0Oo. Callers using this selector must put the task in the
                // second constructor argument and the ControllerInfo in the third.
                MediaSessionStub.o0000O0O((MediaSessionImpl) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0o0, (MediaSessionStub.MediaItemPlayerTask) this.OooO0Oo, (List) this.OooO0o);
                return;
        }
    }
}
