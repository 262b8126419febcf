/*
 * Wraps a long and a MediaSessionLegacyStub so the stub can later receive the value together with
 * the ControllerInfo supplied when the task runs. Type picks OooO00o for 0 and OooOOOO for any
 * other number.
 */
package androidx.media3.session;

public final class LegacyLongTask implements MediaSessionLegacyStub.SessionTask {
    public final MediaSessionLegacyStub stub;
    // Selects which legacy stub call receives the value.
    public final int type;
    public final long value;

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        switch (this.type) {
            case 0:
                MediaSessionLegacyStub.OooO00o(this.stub, this.value, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.OooOOOO(this.stub, this.value, controllerInfo);
                return;
        }
    }

    /**
     * The caller passes type directly, and every value other than 0 behaves the same.
     */
    public LegacyLongTask(MediaSessionLegacyStub mediaSessionLegacyStub, long j, int i) {
        this.type = i;
        this.stub = mediaSessionLegacyStub;
        this.value = j;
    }
}
