/*
 * Pairs a SessionCommand with a Bundle for two paths. Remote controller dispatch sends them with
 * the callback and integer to MediaSessionImpl.OooOO0O for type 0, or to OooO0Oo otherwise. The
 * session-task path hands them to MediaSessionStub.o00000oo and returns its result.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class SessionCommandTask implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final SessionCommand command;
    public final Bundle extras;
    // Selects which controller callback receives the command.
    public final int type;

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int i2 = this.type;
        Bundle bundle = this.extras;
        SessionCommand sessionCommand = this.command;
        switch (i2) {
            case 0:
                MediaSessionImpl.OooOO0O(sessionCommand, bundle, controllerCb, i);
                return;
            default:
                MediaSessionImpl.OooO0Oo(sessionCommand, bundle, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // This path ignores type, so the command reaches o00000oo whatever number the task was
        // built with.
        return MediaSessionStub.o00000oo(this.command, this.extras, mediaSessionImpl, controllerInfo, i);
    }

    public SessionCommandTask(int i, SessionCommand sessionCommand, Bundle bundle) {
        this.type = i;
        this.command = sessionCommand;
        this.extras = bundle;
    }
}
