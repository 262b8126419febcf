/*
 * Holds four untyped captured values and casts them into the arguments of one static call. Which
 * call depends on the interface used: apply forwards them with the incoming library result to
 * MediaLibrarySession.Callback.OooO00o, and run forwards them with the controller info to
 * MediaSessionLegacyStub.OooOOOo.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.ResultReceiver;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

// Used both as a legacy session task and as a library result transformation; the fields hold the captured arguments of either use.
public final class o00OO0OO_2 implements MediaSessionLegacyStub.SessionTask, AsyncFunction {
    public final Object OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;
    public final Object OooO0o0;

    public o00OO0OO_2(Object owner, Object sessionOrCommand, Object idOrArgs, Object paramsOrReceiver) {
        this.OooO0O0 = owner;
        this.OooO0OO = sessionOrCommand;
        this.OooO0Oo = idOrArgs;
        this.OooO0o0 = paramsOrReceiver;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Input that is not a LibraryResult fails here with ClassCastException, before anything is
        // forwarded.
        LibraryResult result = (LibraryResult) obj;
        return MediaLibraryService.MediaLibrarySession.Callback.OooO00o((MediaSession.ControllerInfo) this.OooO0O0, (MediaLibraryService.MediaLibrarySession) this.OooO0OO, (String) this.OooO0Oo, (MediaLibraryService.LibraryParams) this.OooO0o0, result);
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // The four captured values must have been given as stub, command, Bundle and
        // ResultReceiver, or these casts throw ClassCastException.
        MediaSessionLegacyStub.OooOOOo((MediaSessionLegacyStub) this.OooO0O0, (SessionCommand) this.OooO0OO, (Bundle) this.OooO0Oo, (ResultReceiver) this.OooO0o0, controllerInfo);
    }
}
