/*
 * Legacy session task that needs only the stub and the calling controller's info; a small integer
 * variant chooses which of ten MediaSessionLegacyStub methods receives them.
 */
package androidx.media3.session;

public final class o00O_2 implements MediaSessionLegacyStub.SessionTask {
    // Selects which legacy stub call this task makes.
    public final int OooO0O0;
    public final MediaSessionLegacyStub OooO0OO;

    public o00O_2(MediaSessionLegacyStub mediaSessionLegacyStub, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaSessionLegacyStub;
    }

    @Override
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Read once before the switch so that every branch passes the same stub as the first
        // argument, followed by the controller info given to run.
        MediaSessionLegacyStub mediaSessionLegacyStub = this.OooO0OO;
        // Values 0 through 8 each map to their own method; for example, 3 calls OooOo00 and 7
        // calls OooO0o0. Anything else, including 9 or a negative value, calls OooOo0O.
        switch (this.OooO0O0) {
            case 0:
                MediaSessionLegacyStub.OooOOo0(mediaSessionLegacyStub, controllerInfo);
                return;
            case 1:
                MediaSessionLegacyStub.OooO0oo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 2:
                MediaSessionLegacyStub.OooO(mediaSessionLegacyStub, controllerInfo);
                return;
            case 3:
                MediaSessionLegacyStub.OooOo00(mediaSessionLegacyStub, controllerInfo);
                return;
            case 4:
                MediaSessionLegacyStub.OooOOoo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 5:
                MediaSessionLegacyStub.OooOo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 6:
                MediaSessionLegacyStub.OooOOo(mediaSessionLegacyStub, controllerInfo);
                return;
            case 7:
                MediaSessionLegacyStub.OooO0o0(mediaSessionLegacyStub, controllerInfo);
                return;
            case 8:
                MediaSessionLegacyStub.OooO0o(mediaSessionLegacyStub, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.OooOo0O(mediaSessionLegacyStub, controllerInfo);
                return;
        }
    }
}
