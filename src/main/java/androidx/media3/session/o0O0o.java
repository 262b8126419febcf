/*
 * Library session task that forwards a captured string and library params to one of two
 * MediaSessionStub methods and returns that method's result. It also passes the session cast to
 * MediaLibrarySessionImpl, the controller and the sequence number.
 */
package androidx.media3.session;

public final class o0O0o implements MediaSessionStub.SessionTask {
    // Selects which session stub call this task makes.
    public final int OooO0O0;
    public final String OooO0OO;
    public final MediaLibraryService.LibraryParams OooO0Oo;

    /**
     * The argument order is string, variant, params, so the variant sits between the two captured
     * values.
     */
    public o0O0o(String str, int variant, MediaLibraryService.LibraryParams libraryParams) {
        this.OooO0O0 = variant;
        this.OooO0OO = str;
        this.OooO0Oo = libraryParams;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // 0 calls o00oO0o and every other value calls Oooo00O. On either branch, a session that is
        // not a MediaLibrarySessionImpl fails the cast with ClassCastException.
        switch (this.OooO0O0) {
            case 0:
                MediaLibraryService.LibraryParams libraryParams = this.OooO0Oo;
                MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
                return MediaSessionStub.o00oO0o(this.OooO0OO, libraryParams, mediaLibrarySessionImpl, controllerInfo, seq);
            default:
                MediaLibraryService.LibraryParams libraryParams2 = this.OooO0Oo;
                MediaLibrarySessionImpl mediaLibrarySessionImpl2 = (MediaLibrarySessionImpl) mediaSessionImpl;
                return MediaSessionStub.Oooo00O(this.OooO0OO, libraryParams2, mediaLibrarySessionImpl2, controllerInfo, seq);
        }
    }
}
