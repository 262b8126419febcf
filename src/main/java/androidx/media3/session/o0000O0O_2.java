/*
 * Carries one int and two untyped objects so it can act as a remote session task, a controller
 * task, a per-controller task, a notification callback or a legacy session task. Only
 * run(ControllerCb, int) reads the selector; each other entry point casts the two objects to the
 * types its single target needs. Which constructor and argument order the caller uses decides what
 * the two objects hold, so a mismatch shows up as a ClassCastException only when that entry point
 * fires.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.Player;

import java.util.List;

public final class o0000O0O_2 implements MediaControllerImplBase.RemoteSessionTask, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaNotification.Provider.Callback, MediaSessionLegacyStub.SessionTask {

    // Selects which target method run(ControllerCb, int) dispatches to.
    public final int OooO0O0;
    public final int OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;

    /**
     * Fixes the selector at 1 and stores the int, a SessionCommand and a Bundle, which fits
     * run(MediaControllerImplBase) below.
     */
    public o0000O0O_2(int value, SessionCommand command, Bundle bundle) {
        this.OooO0O0 = 1;
        this.OooO0OO = value;
        this.OooO0Oo = command;
        this.OooO0o0 = bundle;
    }

    /**
     * This constructor and the next one set the same fields and differ only in argument order:
     * (first, int, second, kind) versus (first, second, int, kind).
     */
    public o0000O0O_2(Object first, int value, Object second, int kind) {
        this.OooO0O0 = kind;
        this.OooO0Oo = first;
        this.OooO0OO = value;
        this.OooO0o0 = second;
    }

    public o0000O0O_2(Object first, Object second, int value, int kind) {
        this.OooO0O0 = kind;
        this.OooO0Oo = first;
        this.OooO0o0 = second;
        this.OooO0OO = value;
    }

    @Override
    public void onNotificationChanged(MediaNotification mediaNotification) {
        // Needs the first object to be a MediaNotificationManager and the second a MediaSession;
        // the int goes through unchanged.
        MediaNotificationManager.OooO0OO((MediaNotificationManager)this.OooO0Oo, this.OooO0OO, (MediaSession)this.OooO0o0, mediaNotification);
    }

    @Override
    public void run(IMediaSession iMediaSession, int seq) {
        // Needs the first object to be a MediaControllerImplBase and the second a List.
        MediaControllerImplBase.o0OoOo0((MediaControllerImplBase)this.OooO0Oo, this.OooO0OO, (List)this.OooO0o0, iMediaSession, seq);
    }

    @Override
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Oooo0O0(this.OooO0OO, (SessionCommand)this.OooO0Oo, (Bundle)this.OooO0o0, mediaControllerImplBase);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        // Selector 2 treats the objects as a String and LibraryParams for the library path; every
        // other value, including 1 from the first constructor, treats both objects as
        // Player.PositionInfo.
        int kind = this.OooO0O0;
        if (kind != 2) {
            MediaSessionImpl.PlayerListener.OooOOO0((Player.PositionInfo)this.OooO0Oo, (Player.PositionInfo)this.OooO0o0, this.OooO0OO, controllerCb, seq);
            return;
        }
        MediaLibrarySessionImpl.Oooo0((String)this.OooO0Oo, this.OooO0OO, (MediaLibraryService.LibraryParams)this.OooO0o0, controllerCb, seq);
    }

    @Override
    public void run(MediaSession.ControllerInfo controllerInfo) {
        // Needs the first object to be a MediaSessionLegacyStub and the second a
        // MediaDescriptionCompat.
        MediaSessionLegacyStub.OooOO0o((MediaSessionLegacyStub)this.OooO0Oo, (MediaDescriptionCompat)this.OooO0o0, this.OooO0OO, controllerInfo);
    }
}
