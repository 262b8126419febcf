/*
 * Defers one of four static MediaSessionImpl calls that take only the session: OooO0oO for type 0,
 * OooOOO for 1, OooOO0o for 2 and OooO0O0 for any other number.
 */
package androidx.media3.session;

public final class SessionImplRunnable implements Runnable {
    public final MediaSessionImpl sessionImpl;
    // Selects which session call to run.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionImpl.OooO0oO(this.sessionImpl);
                return;
            case 1:
                MediaSessionImpl.OooOOO(this.sessionImpl);
                return;
            case 2:
                MediaSessionImpl.OooOO0o(this.sessionImpl);
                return;
            default:
                MediaSessionImpl.OooO0O0(this.sessionImpl);
                return;
        }
    }

    /**
     * Type is not range-checked, so 3 and any out-of-range value share the last branch.
     */
    public SessionImplRunnable(MediaSessionImpl mediaSessionImpl, int i) {
        this.type = i;
        this.sessionImpl = mediaSessionImpl;
    }
}
