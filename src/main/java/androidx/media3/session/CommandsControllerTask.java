/*
 * Carries one Player.Commands value so the same object can serve two callback interfaces. As a
 * controller task it hands the commands and the controller to MediaControllerStub.Oooo0o0, and as
 * a remote controller task it hands them with the callback and integer to
 * MediaSessionImpl.OooOOoo.
 */
package androidx.media3.session;

import androidx.media3.common.Player;

public final class CommandsControllerTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    public final Player.Commands commands;

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Oooo0o0(this.commands, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.OooOOoo(this.commands, controllerCb, i);
    }

    public CommandsControllerTask(Player.Commands commands) {
        this.commands = commands;
    }
}
