/*
 * Carries an int and an untyped payload for a controller task and a per-controller task. On the
 * controller side, 0 treats the payload as a PendingIntent and any other value as an ItemList. On
 * the session side, 2 treats it as a PlayerWrapper, 3 as a Timeline and any other value as a
 * MediaItem. The two constructors set the same fields and differ only in argument order.
 */
package androidx.media3.session;

import android.app.PendingIntent;

import androidx.media3.common.Bundleable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;

import collection.ItemList;

import java.util.List;

public final class o000OOo0_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {

    // Selects which target method run() dispatches to.
    public final int OooO0O0;
    public final int OooO0OO;
    public final Object OooO0Oo;

    /**
     * Takes (int, kind, payload); the next constructor takes (payload, int, kind) with the payload
     * typed as Bundleable.
     */
    public o000OOo0_2(int value, int kind, Object payload) {
        this.OooO0O0 = kind;
        this.OooO0OO = value;
        this.OooO0Oo = payload;
    }

    public o000OOo0_2(Bundleable bundleable, int value, int kind) {
        this.OooO0O0 = kind;
        this.OooO0Oo = bundleable;
        this.OooO0OO = value;
    }

    @Override
    public void run(MediaControllerImplBase mediaControllerImplBase) {
        int kind = this.OooO0O0;
        // Any nonzero selector, including the 2 and 3 used by the session side, expects an
        // ItemList here.
        if (kind != 0) {
            // The payload must be an ItemList at run time; the cast to List alone does not
            // guarantee this.
            ItemList itemList = (ItemList)(List)this.OooO0Oo;
            MediaControllerStub.Oooo000(this.OooO0OO, itemList, mediaControllerImplBase);
            return;
        }
        MediaControllerStub.OooOooo(this.OooO0OO, (PendingIntent)this.OooO0Oo, mediaControllerImplBase);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        int kind = this.OooO0O0;
        // 2 and 3 have their own targets; all other values, such as 0 or 1, cast the payload to
        // MediaItem.
        if (kind != 2) {
            if (kind != 3) {
                MediaSessionImpl.PlayerListener.OooOO0o((MediaItem)this.OooO0Oo, this.OooO0OO, controllerCb, seq);
                return;
            }
            MediaSessionImpl.PlayerListener.OooOO0((Timeline)this.OooO0Oo, this.OooO0OO, controllerCb, seq);
            return;
        }
        // Unlike the other two branches, this target takes the int before the payload.
        MediaSessionImpl.PlayerListener.OooOOOO(this.OooO0OO, (PlayerWrapper)this.OooO0Oo, controllerCb, seq);
    }
}
