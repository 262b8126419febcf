/*
 * Bundles a target, a value and a boolean so they can be passed on later through either of two
 * task interfaces. The legacy-stub run ignores type: it always casts the target to
 * MediaSessionLegacyStub and the value to MediaItem. The IMediaSession run instead casts the
 * target to MediaControllerImplBase and uses type to decide what the value must be.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class ControllerSessionTask implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {
    public final boolean reset;
    public final Object target;
    public final Object value;
    // Selects which remote session call this task dispatches to.
    public final int type;

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        MediaSessionLegacyStub.OooOoO((MediaSessionLegacyStub) this.target, (MediaItem) this.value, this.reset, controllerInfo);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        int i2 = this.type;
        boolean z = this.reset;
        Object obj = this.value;
        Object obj2 = this.target;
        // Type 0 expects a MediaItem, 1 an AudioAttributes and any other number a List; if type
        // and value don't match, the cast throws ClassCastException when the task runs.
        switch (i2) {
            case 0:
                MediaControllerImplBase.o00000oo((MediaControllerImplBase) obj2, (MediaItem) obj, z, iMediaSession, i);
                return;
            case 1:
                MediaControllerImplBase.Oooo0oO((MediaControllerImplBase) obj2, (AudioAttributes) obj, z, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.Oooooo((MediaControllerImplBase) obj2, (List) obj, z, iMediaSession, i);
                return;
        }
    }

    /**
     * Arguments come as type, target, reset flag, value, which is not the field order.
     */
    public ControllerSessionTask(int i, Object obj, boolean z, Object obj2) {
        this.type = i;
        this.target = obj;
        this.value = obj2;
        this.reset = z;
    }
}
