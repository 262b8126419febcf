/*
 * Holds four untyped objects and a flag, and when run casts them to the types the selected static
 * method expects, so one class carries either a notification-manager call or a session-service
 * connection call.
 */
package androidx.media3.session;

import androidx.media.MediaSessionManager;

// Runnable shared by two call sites; OooO0O0 picks the target and how the captured objects are cast.
public final class oo00o_2 implements Runnable {
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;
    public final Object OooO0oO;
    public final boolean OooO0OO;

    /**
     * Callers must order the objects to match the selector: for 0 they are manager, session,
     * payload and callback; for any other value they are stub, controller, remote user info and
     * request.
     */
    public oo00o_2(Object o, Object o1, Object o2, Object o3, boolean z, int i) {
        OooO0O0 = i;
        OooO0Oo = o;
        OooO0o0 = o1;
        OooO0o = o2;
        OooO0oO = o3;
        OooO0OO = z;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                {
                    // An object of the wrong type for the chosen branch fails only here, at run
                    // time, with ClassCastException, and not at construction.
                    o00oOoo.o00O0O00_2 payload = (o00oOoo.o00O0O00_2) OooO0o;
                    o0000O0O_2 callback = (o0000O0O_2) OooO0oO;
                    MediaNotificationManager.OooO0o0((MediaNotificationManager) OooO0Oo, (MediaSession) OooO0o0, payload,
                            callback, OooO0OO);
                    return;
                }
            default:
                {
                    ConnectionRequest request = (ConnectionRequest) OooO0oO;
                    boolean z = OooO0OO;
                    MediaSessionService.MediaSessionServiceStub.OooOoO0((MediaSessionService.MediaSessionServiceStub) OooO0Oo,
                            (IMediaController) OooO0o0, (MediaSessionManager.RemoteUserInfo) OooO0o, request, z);
                    return;
                }
        }
    }
}
