/*
 * Task built by two constructors that fill the same fields with different types. One takes a
 * controller, a media-item list and an index pair for the remote session path; the other takes a
 * string, page, page size and library params for the session path. Each run method casts the
 * fields to the types its own constructor supplied, so an instance works only through the
 * interface matching the constructor that built it.
 */
package androidx.media3.session;

import java.util.List;

public final class o00OOO0_2 implements MediaSessionStub.SessionTask, MediaControllerImplBase.RemoteSessionTask {
    // Selects which session stub call this task makes; the controller constructor always sets 2.
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0o;
    public final int OooO0Oo;
    public final int OooO0o0;

    public o00OOO0_2(MediaControllerImplBase mediaControllerImplBase, List list, int fromIndex, int toIndex) {
        this.OooO0O0 = 2;
        this.OooO0OO = mediaControllerImplBase;
        this.OooO0o = list;
        this.OooO0Oo = fromIndex;
        this.OooO0o0 = toIndex;
    }

    public o00OOO0_2(String str, int page, int pageSize, MediaLibraryService.LibraryParams libraryParams, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = str;
        this.OooO0Oo = page;
        this.OooO0o0 = pageSize;
        this.OooO0o = libraryParams;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // On this path the two int fields hold the index pair given to the controller constructor,
        // not a page and page size.
        int first = this.OooO0Oo;
        int second = this.OooO0o0;
        MediaControllerImplBase.Oooo0oo((MediaControllerImplBase) this.OooO0OO, (List) this.OooO0o, first, second, iMediaSession, seq);
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Variant 0 calls o0ooOOo and any other value calls o00000O. Both get the string, the two
        // ints as page and page size, the params and the session cast to MediaLibrarySessionImpl.
        switch (this.OooO0O0) {
            case 0:
                MediaLibraryService.LibraryParams libraryParams = (MediaLibraryService.LibraryParams) this.OooO0o;
                MediaLibrarySessionImpl mediaLibrarySessionImpl = (MediaLibrarySessionImpl) mediaSessionImpl;
                return MediaSessionStub.o0ooOOo((String) this.OooO0OO, this.OooO0Oo, this.OooO0o0, libraryParams, mediaLibrarySessionImpl, controllerInfo, seq);
            default:
                MediaLibraryService.LibraryParams libraryParams2 = (MediaLibraryService.LibraryParams) this.OooO0o;
                MediaLibrarySessionImpl mediaLibrarySessionImpl2 = (MediaLibrarySessionImpl) mediaSessionImpl;
                return MediaSessionStub.o00000O((String) this.OooO0OO, this.OooO0Oo, this.OooO0o0, libraryParams2, mediaLibrarySessionImpl2, controllerInfo, seq);
        }
    }
}
