/*
 * Holds an int and a flag, which are forwarded to MediaSessionStub when a PlayerWrapper is
 * accepted, or to a PlayerListener method when the object runs as a controller task.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

// Serves both as player consumer and controller task; OooO0O0 only affects the controller task.
public final class oo0oOO0_2 implements MediaSessionImpl.RemoteControllerTask, Consumer {
    public final int OooO0O0;
    public final int OooO0Oo;
    public final boolean OooO0OO;

    /**
     * This constructor fixes the selector at 0, so run always reaches OooOo0; the other
     * constructor takes the flag first and sets the selector from its last argument.
     */
    public oo0oOO0_2(int i, boolean z) {
        OooO0O0 = 0;
        OooO0Oo = i;
        OooO0OO = z;
    }

    @Override
    public void accept(Object o) {
        int i = OooO0Oo;
        // accept ignores the selector, and a non-null object that is not a PlayerWrapper throws
        // ClassCastException.
        PlayerWrapper wrapper = (PlayerWrapper) o;
        MediaSessionStub.OoooO00(OooO0OO, i, wrapper);
    }

    @Override
    public void run(MediaSession.ControllerCb cb, int i) {
        switch (OooO0O0) {
            case 0:
                MediaSessionImpl.PlayerListener.OooOo0(OooO0Oo, OooO0OO, cb, i);
                return;
            default:
                {
                    boolean z = OooO0OO;
                    MediaSessionImpl.PlayerListener.OooOO0O(OooO0Oo, z, cb, i);
                    return;
                }
        }
    }

    public oo0oOO0_2(boolean z, int i, int i1) {
        OooO0O0 = i1;
        OooO0OO = z;
        OooO0Oo = i;
    }
}
