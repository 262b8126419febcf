/*
 * Binds one MediaControllerImplBase to several callback shapes, each forwarding it to a static
 * controller method. It serves as a remote session task with the session binder and sequence
 * number, as a listener event or iteration-finished event with a Player.Listener, and as a
 * consumer of MediaController.Listener. Only the remote session run and the single-argument invoke
 * read the variant; accept and the flag-set invoke call fixed methods whatever the variant.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o0OoOo0_2 implements MediaControllerImplBase.RemoteSessionTask, ListenerSet.IterationFinishedEvent,
        ListenerSet.Event, Consumer {
    // Selects which controller call this task or event makes.
    public final int OooO0O0;
    /**
     * Passed as the first argument to every forwarded call, so one instance always targets the
     * controller it was built with.
     */
    public final MediaControllerImplBase OooO0OO;

    public o0OoOo0_2(MediaControllerImplBase mediaControllerImplBase, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaControllerImplBase;
    }

    @Override
    public final void accept(Object obj) {
        // Ignores the variant, so every instance used as a consumer makes this same call.
        MediaControllerImplBase.o00oO0o(this.OooO0OO, (MediaController.Listener) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // Only 19 selects o00000; every other value, including those that pick distinct methods on
        // the remote session path, calls o0Oo0oo.
        switch (this.OooO0O0) {
            case 19:
                MediaControllerImplBase.o00000(this.OooO0OO, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.o0Oo0oo(this.OooO0OO, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Receives the listener and the FlagSet passed by the listener set; the variant is not
        // consulted.
        MediaControllerImplBase.o0ooOoO(this.OooO0OO, (Player.Listener) obj, flagSet);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase mediaControllerImplBase = this.OooO0OO;
        // Values 0 to 17 each map to their own method except 12, which shares the default OooOOO
        // with 18 and every value outside that range, for example 19 or -1.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.OooOo0o(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.OooO0OO(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 2:
                MediaControllerImplBase.o00Ooo(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 3:
                MediaControllerImplBase.o0O0O00(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 4:
                MediaControllerImplBase.o000oOoO(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 5:
                MediaControllerImplBase.o00000O0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 6:
                MediaControllerImplBase.o00000oO(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 7:
                MediaControllerImplBase.OooOoO0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 8:
                MediaControllerImplBase.o0000Oo0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 9:
                MediaControllerImplBase.o0000o0o(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 10:
                MediaControllerImplBase.o0000o0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 11:
                MediaControllerImplBase.oo000o(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 12:
            case 18:
            default:
                MediaControllerImplBase.OooOOO(mediaControllerImplBase, iMediaSession, seq);
                return;
            // The cases after the default label still match only their own values; their position
            // below default does not change which branch a value takes.
            case 13:
                MediaControllerImplBase.OooOO0o(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 14:
                MediaControllerImplBase.o0000oO0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 15:
                MediaControllerImplBase.o0ooOO0(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 16:
                MediaControllerImplBase.OooOo00(mediaControllerImplBase, iMediaSession, seq);
                return;
            case 17:
                MediaControllerImplBase.o0000O0(mediaControllerImplBase, iMediaSession, seq);
                return;
        }
    }
}
