/*
 * Defers a call into MediaSessionImpl as a Runnable. It stores a session, a controller info and an
 * action, and run forwards all three to one of two static session methods. The method is fixed by
 * the constructor used, since the two overloads differ only in parameter order.
 */
package androidx.media3.session;

public final class ControllerActionRunnable implements Runnable {
    public final Runnable action;
    public final MediaSession.ControllerInfo controllerInfo;
    public final MediaSessionImpl sessionImpl;
    // Set by the constructor overload; selects the session call to run.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionImpl.OooOo00(this.sessionImpl, this.controllerInfo, this.action);
                return;
            default:
                MediaSessionImpl.OooOo(this.sessionImpl, this.controllerInfo, this.action);
                return;
        }
    }

    /**
     * Session, runnable, controller order sets type 0, so run calls MediaSessionImpl.OooOo00.
     */
    public ControllerActionRunnable(MediaSessionImpl mediaSessionImpl, Runnable runnable, MediaSession.ControllerInfo controllerInfo) {
        this.type = 0;
        this.sessionImpl = mediaSessionImpl;
        this.action = runnable;
        this.controllerInfo = controllerInfo;
    }

    /**
     * Session, controller, runnable order sets type 1; any type other than 0 reaches
     * MediaSessionImpl.OooOo.
     */
    public ControllerActionRunnable(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, Runnable runnable) {
        this.type = 1;
        this.sessionImpl = mediaSessionImpl;
        this.controllerInfo = controllerInfo;
        this.action = runnable;
    }
}
