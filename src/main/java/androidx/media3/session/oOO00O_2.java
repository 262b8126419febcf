/*
 * Captures a library session, a string, an int and LibraryParams, and when run with a controller
 * callback and int passes all of them to one of two static MediaLibrarySessionImpl methods that
 * take identical argument lists.
 */
package androidx.media3.session;

// Library controller task; OooO0O0 picks the MediaLibrarySessionImpl method to forward to.
public final class oOO00O_2 implements MediaSessionImpl.RemoteControllerTask {
    public final int OooO0O0;
    public final MediaLibrarySessionImpl OooO0OO;
    public final String OooO0Oo;
    public final int OooO0o0;
    public final MediaLibraryService.LibraryParams OooO0o;

    /**
     * Argument order differs from field order: the last int is the selector and the earlier int is
     * stored in OooO0o0, so new oOO00O_2(impl, s, 3, params, 1) calls Oooo0o0 with 3.
     */
    public oOO00O_2(MediaLibrarySessionImpl impl, String s, int i, MediaLibraryService.LibraryParams params, int i1) {
        OooO0O0 = i1;
        OooO0OO = impl;
        OooO0Oo = s;
        OooO0o0 = i;
        OooO0o = params;
    }

    @Override
    public final void run(MediaSession.ControllerCb cb, int i) {
        switch (OooO0O0) {
            case 0:
                {
                    int i1 = OooO0o0;
                    MediaLibraryService.LibraryParams params = OooO0o;
                    MediaLibrarySessionImpl.Oooo0O0(OooO0OO, OooO0Oo, i1, params, cb, i);
                    return;
                }
            default:
                {
                    int i1 = OooO0o0;
                    MediaLibraryService.LibraryParams params = OooO0o;
                    MediaLibrarySessionImpl.Oooo0o0(OooO0OO, OooO0Oo, i1, params, cb, i);
                    return;
                }
        }
    }
}
