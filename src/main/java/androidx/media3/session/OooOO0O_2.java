/*
 * Consumer that captures a browser, a String, an int and LibraryParams at construction. When given
 * a MediaBrowser.Listener, it passes all of them plus the listener to one of two static
 * MediaBrowserImplBase helpers.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class OooOO0O_2 implements Consumer {
    // Selects which browser callback accept() forwards to.
    public final int OooO0O0;

    /**
     * The selector is the last int, i2; the earlier int i is data kept in OooO0o0 and passed to
     * the helper. Swapping the two would pick the wrong branch.
     */
    public OooOO0O_2(MediaBrowserImplBase mediaBrowserImplBase, String str, int i, int i2, MediaLibraryService.LibraryParams libraryParams) {
        this.OooO0O0 = i2;
        this.OooO0OO = mediaBrowserImplBase;
        this.OooO0Oo = str;
        this.OooO0o0 = i;
        this.OooO0o = libraryParams;
    }

    public final MediaBrowserImplBase OooO0OO;
    public final String OooO0Oo;
    public final int OooO0o0;
    public final MediaLibraryService.LibraryParams OooO0o;

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Only 0 selects o0000oo0; any other value selects o0000ooO. Both branches pass identical
        // arguments in the same order.
        switch (this.OooO0O0) {
            case 0:
                MediaLibraryService.LibraryParams libraryParams = this.OooO0o;
                MediaBrowser.Listener listener = (MediaBrowser.Listener) obj;
                MediaBrowserImplBase.o0000oo0(this.OooO0OO, this.OooO0Oo, this.OooO0o0, libraryParams, listener);
                return;
            default:
                MediaLibraryService.LibraryParams libraryParams2 = this.OooO0o;
                MediaBrowser.Listener listener2 = (MediaBrowser.Listener) obj;
                MediaBrowserImplBase.o0000ooO(this.OooO0OO, this.OooO0Oo, this.OooO0o0, libraryParams2, listener2);
                return;
        }
    }
}
