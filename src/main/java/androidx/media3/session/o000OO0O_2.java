/*
 * Binds a boolean and an untyped object to a Consumer and a session task, using different selector
 * mappings in each. In accept, 0 treats the object as a ControllerCompatCallback and the consumed
 * value as a MediaController.Listener; any other value treats the object as a Bundle and the
 * consumed value as a PlayerWrapper. In run, 1 treats the object as a MediaItem and any other
 * value as an ItemList. The result of run is returned to the caller.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Consumer;

import collection.ItemList;

import java.util.List;

public final class o000OO0O_2 implements Consumer, MediaSessionStub.SessionTask {

    // Selects which target method accept() and run() dispatch to.
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final boolean OooO0OO;

    /**
     * Unlike most similar holders here, the selector comes first: (kind, target, flag).
     */
    public o000OO0O_2(int kind, Object target, boolean flag) {
        this.OooO0O0 = kind;
        this.OooO0Oo = target;
        this.OooO0OO = flag;
    }

    @Override
    public void accept(Object object) {
        int kind = this.OooO0O0;
        // Nonzero selectors, including the 1 that run uses for MediaItem, take the Bundle path
        // here.
        if (kind != 0) {
            MediaSessionStub.OoooO((Bundle)this.OooO0Oo, this.OooO0OO, (PlayerWrapper)object);
            return;
        }
        MediaControllerImplLegacy.ControllerCompatCallback.OooO0Oo((MediaControllerImplLegacy.ControllerCompatCallback)this.OooO0Oo, this.OooO0OO, (MediaController.Listener)object);
    }

    @Override
    public Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Every selector except 1, including 0, takes the ItemList path, so the stored object must
        // be an ItemList for those instances.
        if (this.OooO0O0 != 1) {
            return MediaSessionStub.o0OoOo0((ItemList)(List)this.OooO0Oo, this.OooO0OO, mediaSessionImpl, controllerInfo, seq);
        }
        return MediaSessionStub.OoooOOo((MediaItem)this.OooO0Oo, this.OooO0OO, mediaSessionImpl, controllerInfo, seq);
    }
}
