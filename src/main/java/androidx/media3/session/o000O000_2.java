/*
 * Handler.Callback that delegates each message to one of two owners chosen by the selector. 0 goes
 * to MediaControllerImplBase.FlushCommandQueueHandler and any other value goes to
 * MediaControllerImplLegacy.ControllerCompatCallback. The delegate's boolean is returned as is;
 * under the Handler contract, true means the message was handled and the Handler's own
 * handleMessage is skipped.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class o000O000_2 implements Handler.Callback {

    // Selects which handler handleMessage() delegates to.
    public final int OooO0O0;
    /**
     * Cast to the owner type only when a message arrives, so it must match the selector.
     */
    public final Object OooO0OO;

    public o000O000_2(Object target, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.OooO0O0) {
            case 0:
                return MediaControllerImplBase.FlushCommandQueueHandler.OooO00o((MediaControllerImplBase.FlushCommandQueueHandler)this.OooO0OO, message);
            default:
                return MediaControllerImplLegacy.ControllerCompatCallback.OooO0O0((MediaControllerImplLegacy.ControllerCompatCallback)this.OooO0OO, message);
        }
    }
}
