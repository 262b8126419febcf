/*
 * Defers a call that passes a PlayerWrapper to a static MediaSessionLegacyStub method: OooO0O0
 * when type is 0, OooOo0o for any other number.
 */
package androidx.media3.session;

public final class LegacyPlayerRunnable implements Runnable {
    public final PlayerWrapper playerWrapper;
    public final MediaSessionLegacyStub stub;
    // Selects which legacy stub call receives the player.
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSessionLegacyStub.OooO0O0(this.stub, this.playerWrapper);
                return;
            default:
                MediaSessionLegacyStub.OooOo0o(this.stub, this.playerWrapper);
                return;
        }
    }

    /**
     * Type is not validated, so an unexpected number silently takes the OooOo0o path.
     */
    public LegacyPlayerRunnable(MediaSessionLegacyStub mediaSessionLegacyStub, PlayerWrapper playerWrapper, int i) {
        this.type = i;
        this.stub = mediaSessionLegacyStub;
        this.playerWrapper = playerWrapper;
    }
}
