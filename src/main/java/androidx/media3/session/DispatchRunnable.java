/*
 * Holds three untyped values. When run, it casts them to the parameter types of one of six static
 * calls, chosen by type, across the library legacy stub, library session, play-pause key handler,
 * session service and session stub. Callers must pair each type with values of the matching
 * classes, because nothing is checked until the casts in run.
 */
package androidx.media3.session;

import android.view.KeyEvent;

import androidx.media3.common.MediaItem;

public final class DispatchRunnable implements Runnable {
    // Selects which call the three stored values are passed to.
    public final int type;
    public final Object value;
    public final Object valueC;
    public final Object valueD;

    @Override // java.lang.Runnable
    public final void run() {
        // Types 0 to 4 each have a case. Any other number, negatives included, falls to the
        // MediaSessionStub.Oooo0oO call, so type 9 still casts value to MediaSessionImpl.
        switch (this.type) {
            case 0:
                MediaLibraryServiceLegacyStub.OooOOOO((com.google.common.util.concurrent.o00oO0o_2) this.value, (com.google.common.util.concurrent.o0O0O00_2) this.valueC, (MediaItem) this.valueD);
                return;
            case 1:
                MediaLibraryServiceLegacyStub.OooO0OO((MediaLibraryServiceLegacyStub) this.value, (MediaSession.ControllerInfo) this.valueC, (String) this.valueD);
                return;
            case 2:
                MediaLibrarySessionImpl.Oooo0OO((MediaLibrarySessionImpl) this.value, (MediaSession.ControllerInfo) this.valueC, (String) this.valueD);
                return;
            case 3:
                MediaSessionImpl.MediaPlayPauseKeyHandler.OooO00o((MediaSessionImpl.MediaPlayPauseKeyHandler) this.value, (MediaSession.ControllerInfo) this.valueC, (KeyEvent) this.valueD);
                return;
            case 4:
                MediaSessionService.OooO0O0((MediaSessionService) this.value, (MediaNotificationManager) this.valueC, (MediaSession) this.valueD);
                return;
            default:
                MediaSessionStub.Oooo0oO((MediaSessionImpl) this.value, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.valueC, (MediaSession.MediaItemsWithStartPosition) this.valueD);
                return;
        }
    }

    public DispatchRunnable(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.value = obj;
        this.valueC = obj2;
        this.valueD = obj3;
    }
}
