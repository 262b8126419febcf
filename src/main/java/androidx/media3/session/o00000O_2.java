/*
 * A Runnable that runs one release-style action on a stored target chosen by the selector. 0
 * passes the target to a static MediaControllerImplBase method, 1 calls release on a
 * SequencedFutureManager, 2 calls release on a MediaController, and any other value passes it to a
 * static MediaSessionService method.
 */
package androidx.media3.session;

public final class o00000O_2 implements Runnable {

    // Selects which release action run() performs.
    public final int OooO0O0;
    /**
     * Typed as Object and cast only inside run, so a target that does not match its selector fails
     * with ClassCastException only when the runnable executes.
     */
    public final Object OooO0OO;

    public o00000O_2(Object target, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = target;
    }

    @Override
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.Oooo00o((MediaControllerImplBase)this.OooO0OO);
                return;
            case 1:
                ((SequencedFutureManager)this.OooO0OO).release();
                return;
            case 2:
                ((MediaController)this.OooO0OO).release();
                return;
            default:
                MediaSessionService.OooO0Oo((MediaSessionService)this.OooO0OO);
        }
    }
}
