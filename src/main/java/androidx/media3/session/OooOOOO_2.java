/*
 * A Consumer that replays one stored notification to each listener it is given. It has two
 * constructors, and each sets the tag itself. One captures a subscribe callback, a String, an int
 * and library parameters; the other captures a controller, a command, a Bundle and an int. accept
 * casts its argument to the listener type of that form and forwards it last.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.util.Consumer;

public final class OooOOOO_2 implements Consumer {
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
    /**
     * Integer argument that both branches pass between the second and third stored objects.
     */
    public final int OooO0OO;

    /**
     * Sets the tag to 1, which reaches the default branch of accept, so the listener passed in is
     * cast to MediaController.Listener.
     */
    public OooOOOO_2(int i, SessionCommand sessionCommand, Bundle bundle, MediaControllerImplBase mediaControllerImplBase) {
        this.OooO0O0 = 1;
        this.OooO0Oo = mediaControllerImplBase;
        this.OooO0o0 = sessionCommand;
        this.OooO0o = bundle;
        this.OooO0OO = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.OooO0O0) {
            case 0:
                MediaBrowserImplLegacy.SubscribeCallback.OooO00o((MediaBrowserImplLegacy.SubscribeCallback) this.OooO0Oo, (String) this.OooO0o0, this.OooO0OO, (MediaLibraryService.LibraryParams) this.OooO0o, (MediaBrowser.Listener) obj);
                return;
            default:
                MediaControllerImplBase.OoooO0O((MediaControllerImplBase) this.OooO0Oo, (SessionCommand) this.OooO0o0, (Bundle) this.OooO0o, this.OooO0OO, (MediaController.Listener) obj);
                return;
        }
    }

    /**
     * Sets the tag to 0, so accept forwards to the subscribe callback target and expects a
     * MediaBrowser.Listener.
     */
    public OooOOOO_2(MediaBrowserImplLegacy.SubscribeCallback subscribeCallback, String str, int i, MediaLibraryService.LibraryParams libraryParams) {
        this.OooO0O0 = 0;
        this.OooO0Oo = subscribeCallback;
        this.OooO0o0 = str;
        this.OooO0OO = i;
        this.OooO0o = libraryParams;
    }
}
