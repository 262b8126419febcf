/*
 * Carries a pair of session and player command sets for both sides of a connection, with no
 * selector. On the controller side it passes them to MediaControllerStub.Oooo0. On the session
 * side it passes them to MediaSessionImpl.OooO0oo together with the controller callback and
 * sequence number.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class o000OO00_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

    public final SessionCommands OooO0O0;
    public final Player.Commands OooO0OO;

    public o000OO00_2(SessionCommands sessionCommands, Player.Commands playerCommands) {
        this.OooO0O0 = sessionCommands;
        this.OooO0OO = playerCommands;
    }

    @Override
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Oooo0(this.OooO0O0, this.OooO0OO, mediaControllerImplBase);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        // The same two command sets reach both targets unchanged; only the extra callback and
        // sequence arguments differ.
        MediaSessionImpl.OooO0oo(this.OooO0O0, this.OooO0OO, controllerCb, seq);
    }
}
