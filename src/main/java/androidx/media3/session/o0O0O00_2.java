/*
 * Remote session task that forwards a captured controller and index pair, with the session binder
 * and sequence number, to one of three MediaControllerImplBase methods chosen by the variant.
 */
package androidx.media3.session;

public final class o0O0O00_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which controller call this task makes.
    public final int OooO0O0;
    public final MediaControllerImplBase OooO0OO;
    public final int OooO0Oo;
    public final int OooO0o0;

    public o0O0O00_2(MediaControllerImplBase mediaControllerImplBase, int fromIndex, int toIndex, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaControllerImplBase;
        this.OooO0Oo = fromIndex;
        this.OooO0o0 = toIndex;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        int fromIndex = this.OooO0Oo;
        int toIndex = this.OooO0o0;
        MediaControllerImplBase mediaControllerImplBase = this.OooO0OO;
        // 0 calls o00oO0O, 1 calls Oooooo0, and any other value, for example 2, calls OooOo. The
        // index pair is passed unchanged, with no range check here.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.o00oO0O(mediaControllerImplBase, fromIndex, toIndex, iMediaSession, seq);
                return;
            case 1:
                MediaControllerImplBase.Oooooo0(mediaControllerImplBase, fromIndex, toIndex, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.OooOo(mediaControllerImplBase, fromIndex, toIndex, iMediaSession, seq);
                return;
        }
    }
}
