/*
 * Holds two ints and a tag. It forwards both ints in stored order, either to a MediaSessionStub
 * target when used as a Consumer of player wrappers, or to a controller target when used as a
 * ListenerSet event.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o000 implements ListenerSet.Event, Consumer {
    public final int OooO0O0;
    public final int OooO0OO;
    public final int OooO0Oo;

    /**
     * The tag comes last. For example, new o000(2, 5, 1) used as a Consumer calls
     * MediaSessionStub.o0ooOO0(2, 5, wrapper).
     */
    public o000(int i, int i2, int i3) {
        this.OooO0O0 = i3;
        this.OooO0OO = i;
        this.OooO0Oo = i2;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Tag 1 picks the first target; every other tag picks the second.
        switch (this.OooO0O0) {
            case 1:
                MediaSessionStub.o0ooOO0(this.OooO0OO, this.OooO0Oo, (PlayerWrapper) obj);
                return;
            default:
                MediaSessionStub.o000000(this.OooO0OO, this.OooO0Oo, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores the tag and always uses the same controller target.
        MediaControllerImplBase.OooOOoo(this.OooO0OO, this.OooO0Oo, (Player.Listener) obj);
    }
}
