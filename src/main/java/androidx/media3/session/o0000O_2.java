/*
 * A task object with no selector, where the role of the stored object depends on which interface
 * method is called. As a session task it must be an ItemList, as a remote session task a
 * MediaControllerImplBase, and as a controller player task a MediaSessionStub. The int and long go
 * unchanged to each target.
 */
package androidx.media3.session;

import collection.ItemList;

import java.util.List;

public final class o0000O_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask, MediaSessionStub.SessionTask {

    /**
     * Untyped so that one class serves all three roles; each run method casts it to the type it
     * needs.
     */
    public final Object OooO0Oo;
    public final int OooO0O0;
    public final long OooO0OO;

    /**
     * The parameters arrive as (int, long, target), while the target is stored first.
     */
    public o0000O_2(int intArg, long longArg, Object target) {
        this.OooO0Oo = target;
        this.OooO0O0 = intArg;
        this.OooO0OO = longArg;
    }

    @Override
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // The cast to List does not change the check that matters: at run time the object must be
        // an ItemList, or the cast throws. The target's return value is passed back to the caller.
        return MediaSessionStub.o00000((ItemList)(List)this.OooO0Oo, this.OooO0O0, this.OooO0OO, mediaSessionImpl, controllerInfo, seq);
    }

    @Override
    public void run(IMediaSession iMediaSession, int seq) {
        MediaControllerImplBase.o00ooo((MediaControllerImplBase)this.OooO0Oo, this.OooO0O0, this.OooO0OO, iMediaSession, seq);
    }

    @Override
    public void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        MediaSessionStub.Ooooooo((MediaSessionStub)this.OooO0Oo, this.OooO0O0, this.OooO0OO, playerWrapper, controllerInfo);
    }
}
